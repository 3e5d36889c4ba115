/*
 * Looks up whether logging is enabled for this spec's key and the log's id, then switches to the
 * limit-check flow.
 */
package com.lorrovia.sdk.ubform.db.dao.telemetry

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

@Suppress("FunctionName")
internal fun LogSpec.InsertLog(log: TelemetryLog): Flow<Long> {
    // A log with no id yields -1 at once.
    val logId = log.id() ?: return flowOf(-1L)
    return TelemetryDataSource.isEnabled(key, logId).flatMapLatest { checkLogLimit(it, this) }
}
