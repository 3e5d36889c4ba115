package com.lorrovia.sdk.ubform.eventengine.rules

import com.lorrovia.sdk.ubform.eventengine.Event2
import java.io.Serializable
import org.json.JSONObject

/**
 * An [EventRule] is a leaf node. It's satisfied if the [Event2] associated with it is emitted.
 *
 * @property event the event that has to be emitted to make this rule satisfied.
 * @property type always [RuleType.LEAF], since this is a leaf node.
 */
internal class EventRule(private val event: Event2, isSatisfied: Boolean = false) : BaseRule(RuleType.LEAF, arrayListOf(), isSatisfied), Serializable {
    /**
     * Uses the same "name" key that the JSON constructor reads.
     */
    override val parameters: Pair<String, Any>
            get() = "name" to event.name

    constructor(json: JSONObject) : this(Event2(json.getString("name")))

    override fun matchesEvent(event: Event2): Boolean {
        // Events are matched by name only, but isEquivalentTo compares the whole Event2.
        return this.event.name == event.name
    }

    override fun isEquivalentTo(rule: Rule): Boolean {
        return (rule is EventRule) && super.isEquivalentTo(rule) && event == rule.event
    }

    override fun computeSatisfied(event: Event2, activeStatuses: HashMap<String, String>): Boolean {
        return this.event.name == event.name
    }

    companion object {
        const val serialVersionUID = 1L
    }
}
