/*
 * Deletes the telemetry row whose _id equals the bound id and returns true only if at least one
 * row was removed.
 */
package com.lorrovia.sdk.ubform.db.dao.telemetry

import android.database.sqlite.SQLiteDatabase

internal class DeleteLog(private val logId: String) : (SQLiteDatabase) -> Boolean {

    override fun invoke(db: SQLiteDatabase): Boolean = deleteLog(db)

    private fun deleteLog(db: SQLiteDatabase): Boolean = db.delete("telemetry", "_id=?", arrayOf(logId)) > 0
}
