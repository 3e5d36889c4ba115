package com.lorrovia.sdk.ubform.eventengine.decorators

import com.lorrovia.sdk.ubform.eventengine.rules.BaseRule
import com.lorrovia.sdk.ubform.eventengine.rules.Rule
import java.io.Serializable

/**
 * The base class for all decorators that modify the action of the rule they decorate.
 */
internal abstract class RuleDecorator(val mRule: Rule, satisfied: Boolean = false) : BaseRule(mRule.type, arrayListOf(mRule), satisfied), Serializable {
    /**
     * This flag overrides the one in BaseRule. The decorated rule is the only child, so reset()
     * and matchesEvent() reach it through childRules.
     */
    override var isSatisfied = satisfied
        get() = field
        set(isSatisfied) {
            field = isSatisfied
        }

    companion object {
        const val serialVersionUID = 1L
    }
}
