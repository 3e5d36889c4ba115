package com.lorrovia.sdk.ubform.eventengine.rules

import com.lorrovia.sdk.ubform.eventengine.Event2
import java.io.Serializable

/**
 * The base interface for a Rule is the interface for any element in the rule-tree.
 * [BaseRule], and [EventRule] are subclasses of this interface.
 */
internal interface Rule : Serializable {
    /**
     * The default isEquivalentTo compares this id. Two rules built separately with the same
     * content are therefore not equivalent.
     */
    val id: String

    /**
     * The parameters of a rule, null by default as there are no parameters.
     */
    val parameters: Pair<String, Any>?
        get() = null
    val childRules: ArrayList<Rule>
    val type: RuleType
    val isSatisfied: Boolean
    fun reset()
    /**
     * This only tests whether the event concerns this rule. It does not change the satisfied
     * state.
     */
    fun matchesEvent(event: Event2): Boolean
    fun evaluate(event: Event2, activeStatuses: HashMap<String, String>): Boolean

    /**
     * Compares this rule with another one.
     *
     * @param rule the rule that this rule is compared to.
     * @return true or false depending if the two rules are equivalent.
     */
    fun isEquivalentTo(rule: Rule): Boolean {
        // comparing childRules with equals is safe, as the rules implement equals as well
        return id == rule.id && isSatisfied == rule.isSatisfied && type == rule.type && sameChildren(childRules, rule.childRules)
    }

    /**
     * List equality is order-sensitive and calls each child's equals. For BaseRule that is
     * isEquivalentTo, so the comparison recurses through the subtree.
     */
    private fun sameChildren(children: ArrayList<Rule>, otherChildren: ArrayList<Rule>): Boolean {
        return children == otherChildren
    }
}
