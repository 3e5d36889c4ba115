package com.lorrovia.sdk.ubform.eventengine.rules

import com.lorrovia.sdk.ubform.eventengine.Event2
import java.io.Serializable
import java.util.UUID

/**
 * The abstract class that any internal rule should extend.
 *
 * @param ruleType the type of the rule.
 * @property childRules the children of a rule. Every rule contains this list.
 * @property isSatisfied a flag that indicates if the rule has been satisfied.
 * @property id the unique identifier of the rule.
 */
internal abstract class BaseRule(ruleType: RuleType,
                                 override val childRules: ArrayList<Rule>,
                                 override var isSatisfied: Boolean) : Rule, Serializable {
    override val type: RuleType = ruleType
    /**
     * Each instance gets a fresh random id. Java serialization keeps it, so a deserialized copy
     * stays equivalent to its source.
     */
    override val id: String = UUID.randomUUID().toString()

    abstract fun computeSatisfied(event: Event2, activeStatuses: HashMap<String, String>): Boolean

    /**
     * Clears the whole subtree, not just this node.
     */
    override fun reset() {
        isSatisfied = false
        childRules.forEach { it.reset() }
    }

    override fun matchesEvent(event: Event2): Boolean {
        // A branch is relevant to an event when any child is. A node with no children never is.
        return childRules.any { it.matchesEvent(event) }
    }

    override fun equals(other: Any?): Boolean {
        if (other !is Rule) {
            return false
        }
        return isEquivalentTo(other)
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + childRules.hashCode()
        result = 31 * result + isSatisfied.hashCode()
        result = 31 * result + id.hashCode()
        return result
    }

    /**
     * A satisfied rule stays satisfied and is not recomputed until reset().
     */
    override fun evaluate(event: Event2, activeStatuses: HashMap<String, String>): Boolean {
        // If the rule is already satisfied, don't try to compute the result.
        if (!this.isSatisfied) {
            isSatisfied = computeSatisfied(event, activeStatuses)
        }
        return this.isSatisfied
    }

    companion object {
        const val serialVersionUID = 1L
    }
}
