package com.lorrovia.sdk.ubform.eventengine.rules

import com.lorrovia.sdk.ubform.eventengine.Event2
import com.lorrovia.sdk.ubform.eventengine.statuses.StatusChecker
import com.lorrovia.sdk.ubform.eventengine.statuses.ValueStatus

/**
 * A [StatusMatcherRule] is satisfied if its [StatusChecker] checks the status it is set to check successfully.
 *
 * @property status The status that this rule is set to check
 * @property matcher The object that will be used to check if the status's value is correct
 */
internal class StatusMatcherRule(val status: ValueStatus, private val matcher: StatusChecker) : BaseRule(RuleType.LEAF, arrayListOf(), false) {
    /**
     * No event matches this rule. Its result comes only from the matcher.
     */
    override fun matchesEvent(event: Event2): Boolean {
        return false
    }

    override fun isEquivalentTo(rule: Rule): Boolean {
        // Unlike StatusRule, this calls super, so the id and the satisfied flag must also match.
        return rule is StatusMatcherRule && super.isEquivalentTo(rule) && status == rule.status
    }

    override fun computeSatisfied(event: Event2, activeStatuses: HashMap<String, String>): Boolean {
        // The result ignores both the event and activeStatuses.
        return matcher.isStatus(status.value)
    }
}
