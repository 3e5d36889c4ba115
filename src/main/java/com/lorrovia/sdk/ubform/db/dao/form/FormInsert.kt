/*
 * Inserts one prepared row into forms and returns the new row id, or -1 on error; a row whose
 * unique key clashes is replaced.
 */
package com.lorrovia.sdk.ubform.db.dao.form

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase

internal class FormInsert(private val values: ContentValues) : (SQLiteDatabase) -> Long {

    override fun invoke(db: SQLiteDatabase): Long = insert(db)

    private fun insert(db: SQLiteDatabase): Long =
        db.insertWithOnConflict("forms", null, values, SQLiteDatabase.CONFLICT_REPLACE)
}
