/*
 * Parses server JSON into targeting options and campaign events.
 */
package com.lorrovia.sdk.ubform.utils

import com.lorrovia.sdk.ubform.eventengine.Event
import com.lorrovia.sdk.ubform.eventengine.RuleParser
import com.lorrovia.sdk.ubform.eventengine.TargetingOptionsModel
import org.json.JSONObject

/**
 * Reads campaigns: {"id", "formId", "name", "rule"}, and their targeting options.
 */
object EventParser {
    fun parse(json: JSONObject): TargetingOptionsModel = TargetingOptionsModel.from(json)

    fun parseEvent(json: JSONObject): Event =
        Event(json.getString("id"), json.getString("formId"), json.optString("name"), RuleParser.parse(json.getJSONObject("rule")))
}
