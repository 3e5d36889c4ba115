/*
 * Deletes every telemetry row, since there is no where clause, and returns the Int that delete
 * reports.
 */
package com.lorrovia.sdk.ubform.db.dao.telemetry

import android.database.sqlite.SQLiteDatabase

internal object ClearLogs : (SQLiteDatabase) -> Int {

    override fun invoke(db: SQLiteDatabase) = deleteAll(db)

    private fun deleteAll(db: SQLiteDatabase) = db.delete("telemetry", null, null)
}
