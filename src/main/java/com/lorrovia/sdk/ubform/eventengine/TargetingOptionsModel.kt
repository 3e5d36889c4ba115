package com.lorrovia.sdk.ubform.eventengine

import org.json.JSONObject

/**
 * A campaign's targeting: its id and the options the server set.
 */
data class TargetingOptionsModel(val id: String, val options: Map<String, String>) {
    companion object {
        fun from(json: JSONObject): TargetingOptionsModel {
            val options = json.getJSONObject("options")
            return TargetingOptionsModel(json.getString("id"), options.keys().asSequence().associateWith { options.getString(it) })
        }
    }
}
