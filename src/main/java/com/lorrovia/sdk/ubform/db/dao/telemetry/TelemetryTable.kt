/*
 * Creates the telemetry table, keyed by a text _id with a text log column, and drops it again.
 * Each flow runs its SQL only once collected, then emits one Unit.
 */
package com.lorrovia.sdk.ubform.db.dao.telemetry

import android.database.sqlite.SQLiteDatabase
import com.lorrovia.sdk.ubform.db.PersistableItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal object TelemetryTable : PersistableItem {
    override fun getId() = "telemetry"

    override fun save(db: SQLiteDatabase): Flow<Unit> = flow {
        db.execSQL("CREATE TABLE IF NOT EXISTS telemetry (_id TEXT PRIMARY KEY, log TEXT)")
        emit(Unit)
    }

    override fun delete(db: SQLiteDatabase): Flow<Unit> = flow {
        db.execSQL("DROP TABLE IF EXISTS telemetry")
        emit(Unit)
    }
}
