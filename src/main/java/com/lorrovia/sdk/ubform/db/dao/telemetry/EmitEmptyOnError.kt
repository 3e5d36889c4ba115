/*
 * Drops the error and emits an empty list to the collector instead.
 */
package com.lorrovia.sdk.ubform.db.dao.telemetry

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<List<String>>.emitEmptyOnError(error: Throwable) {
    emit(emptyList())
}
