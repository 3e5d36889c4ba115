/*
 * Passes the spec's key and value with the enabled flag to TelemetryDataSource.checkLimit and
 * returns its flow.
 */
package com.lorrovia.sdk.ubform.db.dao.telemetry

import kotlinx.coroutines.flow.Flow

internal suspend fun checkLogLimit(enabled: Boolean, owner: LogSpec): Flow<Long> =
    TelemetryDataSource.checkLimit(owner.key, owner.value, enabled)
