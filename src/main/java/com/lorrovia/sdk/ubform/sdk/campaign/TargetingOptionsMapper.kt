/*
 * Turns a JSON array body into a list of targeting options, parsing each element with EventParser
 * and logging and skipping any that fail.
 */
package com.lorrovia.sdk.ubform.sdk.campaign

import com.lorrovia.sdk.ubform.eventengine.TargetingOptionsModel
import com.lorrovia.sdk.ubform.net.http.HttpResponse
import com.lorrovia.sdk.ubform.utils.EventParser
import com.lorrovia.sdk.ubform.utils.Logger
import org.json.JSONArray
import org.json.JSONException

internal object TargetingOptionsMapper : (HttpResponse) -> ArrayList<TargetingOptionsModel> {
    override fun invoke(response: HttpResponse): ArrayList<TargetingOptionsModel> {
        val targetingOptionsList = ArrayList<TargetingOptionsModel>()
        // A body that is not a JSON array throws JSONException here, outside the per-element try.
        val jsonArray = JSONArray(response.body)
        (0 until jsonArray.length()).forEach {
            val codeTriggerObject = jsonArray.getJSONObject(it)
            try {
                val targetingOptions = EventParser.parse(codeTriggerObject)
                targetingOptionsList.add(targetingOptions)
            } catch (jsonException: JSONException) {
                // getString throws if the failing element has no id, which escapes this catch.
                val eventId = codeTriggerObject.getString("id")
                Logger.log("Parsing event in campaign with id $eventId failed.")
            }
        }
        // Failed elements are dropped, so an array of three with one bad element yields two
        // results.
        return targetingOptionsList
    }
}
