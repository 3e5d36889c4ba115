/*
 * Returns a cursor over all columns of the single telemetry row with the smallest ROWID;
 * readOldestLog closes it.
 */
package com.lorrovia.sdk.ubform.db.dao.telemetry

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

internal object OldestLogQuery : (SQLiteDatabase) -> Cursor? {

    override fun invoke(db: SQLiteDatabase): Cursor? {
        val query = String.format("SELECT * FROM %s ORDER BY ROWID ASC LIMIT 1;", "telemetry")
        return db.rawQuery(query, null)
    }
}
