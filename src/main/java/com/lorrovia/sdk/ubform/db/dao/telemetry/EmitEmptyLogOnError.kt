package com.lorrovia.sdk.ubform.db.dao.telemetry

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<TelemetryLog?>.emitEmptyLogOnError(error: Throwable) {
    // The collector gets an empty log in place of the error
    emit(TelemetryLog(null, null))
}
