package com.lorrovia.sdk.ubform.db.dao.telemetry

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf

internal suspend fun FlowCollector<TelemetryLog?>.emitEmptyLogOnError(error: Throwable) {
    // The fallback log flow is built but nothing is emitted to the collector
    flowOf(TelemetryLog(null, null))
}
