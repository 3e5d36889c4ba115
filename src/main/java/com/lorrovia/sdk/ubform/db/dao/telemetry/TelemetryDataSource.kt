package com.lorrovia.sdk.ubform.db.dao.telemetry

import android.content.ContentValues
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import com.lorrovia.sdk.ubform.utils.ext.inTransaction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

/**
 * Reads and writes the telemetry table; at most MAX_LOGS logs are kept, the oldest dropped first.
 */
internal object TelemetryDataSource {
    private const val MAX_LOGS = 100
    private const val TABLE = "telemetry"
    private var database: SQLiteDatabase? = null

    fun countTelemetry(db: SQLiteDatabase): Flow<Int> = db.inTransaction(CountLogs)

    fun insertTelemetry(db: SQLiteDatabase, log: TelemetryLog): Flow<Long> {
        database = db
        return LogSpec(log.id().orEmpty(), log.value.orEmpty()).InsertLog(log)
    }

    fun insertTelemetryList(db: SQLiteDatabase, logs: List<TelemetryLog>): Flow<Int> = flow {
        var count = 0
        logs.forEach { log -> insertTelemetry(db, log).collect { if (it != -1L) count++ } }
        emit(count)
    }

    fun getTelemetryData(db: SQLiteDatabase): Flow<List<String>> = flow {
        emitAll(readAllLogIds(QueryAllLogs(db)(db)))
    }

    /**
     * True when the log is not stored yet.
     */
    fun isEnabled(key: String, logId: String): Flow<Boolean> {
        val db = database ?: return flowOf(false)
        return flowOf(DatabaseUtils.queryNumEntries(db, TABLE, "_id = ?", arrayOf(logId)) == 0L)
    }

    /**
     * Stores the log under its id (-1 when it is already stored), first dropping the oldest log
     * when the table is full.
     */
    fun checkLimit(logId: String, log: String, enabled: Boolean = true): Flow<Long> {
        val db = database ?: return flowOf(-1L)
        if (!enabled) return flowOf(-1L)
        return flow {
            if (DatabaseUtils.queryNumEntries(db, TABLE) >= MAX_LOGS) {
                OldestLogQuery(db)?.use { cursor ->
                    if (cursor.moveToFirst()) DeleteLog(cursor.getString(0))(db)
                }
            }
            val values = ContentValues().apply {
                put("_id", logId)
                put("log", log)
            }
            emit(db.insert(TABLE, null, values))
        }
    }
}
