/*
 * Implements TelemetryDao by passing each call, together with the database fixed at construction,
 * to the matching TelemetryDataSource method and returning that method's flow unchanged.
 */
package com.lorrovia.sdk.ubform.db.dao.telemetry

import android.database.sqlite.SQLiteDatabase
import kotlinx.coroutines.flow.Flow

/**
 * It holds no state except db and telemetryDataSource, which are both set once in the constructor.
 */
internal class SqliteTelemetryDao(
    private val db: SQLiteDatabase,
    private val telemetryDataSource: TelemetryDataSource
) : TelemetryDao {

    override fun countTelemetry(): Flow<Int> = telemetryDataSource.countTelemetry(db)

    override fun insertTelemetry(log: TelemetryLog): Flow<Long> =
        telemetryDataSource.insertTelemetry(db, log)

    override fun insertTelemetryList(logs: List<TelemetryLog>): Flow<Int> =
        telemetryDataSource.insertTelemetryList(db, logs)

    override fun getTelemetryData(): Flow<List<String>> = telemetryDataSource.getTelemetryData(db)
}
