package com.lorrovia.sdk.ubform.eventengine.decorators

import com.lorrovia.sdk.ubform.eventengine.Event2
import com.lorrovia.sdk.ubform.eventengine.RuleParser
import com.lorrovia.sdk.ubform.eventengine.rules.Rule
import com.lorrovia.sdk.ubform.eventengine.rules.RuleType
import org.json.JSONObject
import java.io.Serializable

/**
 * A decorator for a [Rule] that is satisfied once it is true 'N' times, not necessarily successively.
 * Both the counting and the reset are handled by this class.
 *
 * @param rule the decorated rule
 * @property repetitions the required number of times that rule should be true
 */
internal class RepetitionRule(rule: Rule, private val repetitions: Int, private var count: Int = 0) : RuleDecorator(rule), Serializable {
    override val type = RuleType.REPETITION
    override val parameters: Pair<String, Any>
        get() = "repetition" to repetitions

    /**
     * Only the first entry of "children" becomes the decorated rule. Any further entries are never
     * parsed.
     */
    constructor(json: JSONObject) : this(RuleParser.parse(json.getJSONArray("children").getJSONObject(0)), json.getInt("repetition"))

    override fun isEquivalentTo(rule: Rule): Boolean {
        return rule is RepetitionRule && super.isEquivalentTo(rule) && this.mRule.isEquivalentTo(rule.mRule) && repetitions == rule.repetitions && count == rule.count
    }

    override fun computeSatisfied(event: Event2, activeStatuses: HashMap<String, String>): Boolean {
        // Each satisfying evaluation counts once and resets the decorated rule, so it must become
        // true again to count. With repetitions 3, three separate satisfying evaluations are
        // needed.
        if (mRule.evaluate(event, activeStatuses)) {
            count++
            mRule.reset()
        }

        // A repetitions value of 0 or less is met on the first evaluation, even when the decorated
        // rule is false.
        return count >= repetitions
    }

    override fun reset() {
        super.reset()
        count = 0
    }

    companion object {
        const val serialVersionUID = 1L
    }
}
