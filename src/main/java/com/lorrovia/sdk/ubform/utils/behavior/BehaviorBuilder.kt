/*
 * Collects key/value pairs into one JSON object, then posts it on the event bus as a
 * client-behavior event, nested under the section's name.
 */
package com.lorrovia.sdk.ubform.utils.behavior

import com.lorrovia.sdk.ubform.bus.EventBus
import com.lorrovia.sdk.ubform.bus.EventType
import org.json.JSONObject

class BehaviorBuilder internal constructor(private val section: BehaviorSection) {

    private val data = JSONObject()

    fun put(key: String, value: Any?) = apply {
        // Null is stored as JSONObject.NULL, so the key stays in the payload instead of being
        // dropped.
        data.put(key, value ?: JSONObject.NULL)
    }

    fun send() {
        val payload = JSONObject().put(section.name, data)
        EventBus.post(EventType.CLIENT_BEHAVIOR, payload)
    }
}
