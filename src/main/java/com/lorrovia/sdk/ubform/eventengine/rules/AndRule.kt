package com.lorrovia.sdk.ubform.eventengine.rules

import com.lorrovia.sdk.ubform.eventengine.Event2
import java.io.Serializable

/**
 * An [AndRule] is satisfied once all of its children rules are satisfied.
 * It's possible to evaluate the rule multiple times, so [isSatisfied] is used to verify if a rule check succeeded.
 *
 * @param mChildRules the child rules that need to be satisfied
 */
internal class AndRule(mChildRules: ArrayList<Rule>, isSatisfied: Boolean = false) : BaseRule(RuleType.AND, mChildRules, isSatisfied), Serializable {

    override fun isEquivalentTo(rule: Rule): Boolean {
        return (rule is AndRule) && super.isEquivalentTo(rule)
    }

    override fun computeSatisfied(event: Event2, activeStatuses: HashMap<String, String>): Boolean {
        // Every child is evaluated for each event, so each one can record its own satisfaction.
        // An empty child list is satisfied at once.
        return childRules.map { it.evaluate(event, activeStatuses) || it.isSatisfied }.all { it }
    }

    companion object {
        const val serialVersionUID = 1L
    }
}
