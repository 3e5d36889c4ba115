package com.lorrovia.sdk.ubform.telemetry

import com.lorrovia.sdk.ubform.telemetry.data.event.TelemetryEvent
import org.json.JSONObject

/**
 * Collects the events of one SDK action; stop() hands them to the manager as one log.
 */
class TelemetryRecorder(val action: String, private val manager: TelemetryManager) {
    private val data = JSONObject()

    fun record(event: TelemetryEvent) {
        data.put(event.name, event.value ?: JSONObject.NULL)
    }

    fun stop() {
        manager.store(action, JSONObject().put(action, data).toString())
    }
}
