/*
 * Turns a campaign's rule JSON into a tree of rules, recursing through the children of an "and"
 * node. Any type other than and, repetition or status becomes an event rule built from the whole
 * object.
 */
package com.lorrovia.sdk.ubform.eventengine

import com.lorrovia.sdk.ubform.eventengine.decorators.RepetitionRule
import com.lorrovia.sdk.ubform.eventengine.rules.AndRule
import com.lorrovia.sdk.ubform.eventengine.rules.EventRule
import com.lorrovia.sdk.ubform.eventengine.rules.Rule
import com.lorrovia.sdk.ubform.eventengine.rules.RuleType
import com.lorrovia.sdk.ubform.eventengine.rules.StatusRule
import com.lorrovia.sdk.ubform.eventengine.statuses.KeyValueStatus
import org.json.JSONObject

/**
 * Reads a campaign's rule: {"type": "event", "name"}, {"type": "and", "children"},
 * {"type": "repetition", "repetition", "children"} or {"type": "status", "key", "value"}.
 */
internal object RuleParser {
    /**
     * getString throws JSONException when "type" is absent, so an untyped node fails instead of
     * becoming an event rule.
     */
    fun parse(json: JSONObject): Rule = when (json.getString("type")) {
        RuleType.AND.value -> {
            val children = json.getJSONArray("children")
            AndRule(ArrayList((0 until children.length()).map { parse(children.getJSONObject(it)) }))
        }
        RuleType.REPETITION.value -> RepetitionRule(json)
        RuleType.STATUS.value -> StatusRule(KeyValueStatus(json.getString("key"), json.getString("value")))
        else -> EventRule(json)
    }
}
