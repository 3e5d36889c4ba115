/*
 * Reads the first two columns of the cursor's first row into a TelemetryLog, then closes the
 * cursor.
 */
package com.lorrovia.sdk.ubform.db.dao.telemetry

import android.database.Cursor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

internal suspend fun readOldestLog(cursor: Cursor?): Flow<TelemetryLog?> {
    // Both stay null unless a row exists, so a null or empty cursor gives TelemetryLog(null,
    // null).
    var (key, value) = arrayOf<String?>(null, null)
    cursor?.apply {
        if (moveToFirst()) {
            key = this.getString(0)
            value = this.getString(1)
            TelemetryLog(key, value)
        }
        close()
    }

    return flowOf(TelemetryLog(key, value))
}
