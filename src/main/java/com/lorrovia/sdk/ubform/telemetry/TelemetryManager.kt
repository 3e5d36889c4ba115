package com.lorrovia.sdk.ubform.telemetry

interface TelemetryManager {
    fun recorder(action: String): TelemetryRecorder

    fun store(action: String, log: String)

    /**
     * Returns the stored logs as one string and forgets them, or null when there are none.
     */
    fun takeTelemetryData(): String?
}
