package com.lorrovia.sdk.ubform.telemetry.data.event

/**
 * One named value recorded for telemetry.
 */
data class TelemetryEvent(val name: String, val value: Any?)
