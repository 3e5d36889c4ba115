/*
 * Returns an open cursor over the log column of every telemetry row from the database held at
 * construction; the caller must close it.
 */
package com.lorrovia.sdk.ubform.db.dao.telemetry

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

internal class QueryAllLogs(private val database: SQLiteDatabase) : (SQLiteDatabase) -> Cursor {

    override fun invoke(db: SQLiteDatabase): Cursor {
        val query = String.format("SELECT %s FROM %s;", "log", "telemetry")
        return database.rawQuery(query, null)
    }
}
