package com.lorrovia.sdk.ubform.eventengine.rules

import com.lorrovia.sdk.ubform.eventengine.Event2
import com.lorrovia.sdk.ubform.eventengine.statuses.KeyValueStatus

/**
 * A [StatusRule] is satisfied if the event status it's checking is satisfied since it doesn't matter when the status was set.
 *
 * @property status The status that this rule is checking to be set or not
 */
internal class StatusRule(val status: KeyValueStatus) : BaseRule(RuleType.LEAF, arrayListOf(), false) {
    /**
     * No event matches this rule. It can only be satisfied through activeStatuses.
     */
    override fun matchesEvent(event: Event2): Boolean {
        return false
    }

    override fun isEquivalentTo(rule: Rule): Boolean {
        // Only the status key and value count here. The id and the satisfied flag are ignored.
        return rule is StatusRule && status.key == rule.status.key && status.value == rule.status.value
    }

    override fun computeSatisfied(event: Event2, activeStatuses: HashMap<String, String>): Boolean {
        return activeStatuses[status.key] == status.value
    }
}
