/*
 * Rebuilds the forms table from the schema.
 */
package com.lorrovia.sdk.ubform.db.dao.form

import android.database.sqlite.SQLiteDatabase

internal class ResetFormsTable(private val schema: FormSchema) : (SQLiteDatabase) -> Unit {

    override fun invoke(it: SQLiteDatabase) = resetTable(it)

    private fun resetTable(it: SQLiteDatabase) {
        // Drop runs before create, so the table comes back empty and every stored row is lost.
        it.execSQL(schema.dropTableSql())
        it.execSQL(schema.createTableSql())
    }
}
