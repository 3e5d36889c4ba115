/*
 * Counts telemetry rows with DatabaseUtils.queryNumEntries and narrows the Long to Int, so counts
 * above Int.MAX_VALUE would wrap.
 */
package com.lorrovia.sdk.ubform.db.dao.telemetry

import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase

internal object CountLogs : (SQLiteDatabase) -> Int {

    override fun invoke(db: SQLiteDatabase) = countEntries(db)

    private fun countEntries(db: SQLiteDatabase) = DatabaseUtils.queryNumEntries(db, "telemetry").toInt()
}
