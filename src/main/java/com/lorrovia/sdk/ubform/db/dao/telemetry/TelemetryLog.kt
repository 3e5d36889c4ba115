package com.lorrovia.sdk.ubform.db.dao.telemetry

/**
 * A stored telemetry log: its id and its JSON text.
 */
data class TelemetryLog(val key: String?, val value: String?) {
    fun id(): String? = key
}
