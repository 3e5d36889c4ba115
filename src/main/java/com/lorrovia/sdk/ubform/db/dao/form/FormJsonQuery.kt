/*
 * Looks up forms rows that match a selection and returns the first requested column of the first
 * row as a string.
 */
package com.lorrovia.sdk.ubform.db.dao.form

import android.database.sqlite.SQLiteDatabase

internal class FormJsonQuery(
    private val database: SQLiteDatabase,
    private val columns: Array<String>,
    private val selection: String,
    private val selectionArgs: Array<String>
) : (SQLiteDatabase) -> String {

    override fun invoke(it: SQLiteDatabase): String {
        val cursor = database.query("forms", columns, selection, selectionArgs, null, null, null)
        // Stays empty when the cursor is null or has no rows, so a missing form gives an empty
        // string.
        var jsonStr = ""
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                // Only the first row is read, and column 0 is the first entry of columns, which
                // FormDataSource sets to json.
                jsonStr = cursor.getString(0)
            }
            cursor.close()
        }
        return jsonStr
    }
}
