/*
 * Runs the schema's create-table SQL as a function object on a database; the SQL goes to the
 * database given at construction.
 */
package com.lorrovia.sdk.ubform.db.dao.form

import android.database.sqlite.SQLiteDatabase

internal class CreateFormsTable(private val schema: FormSchema, private val database: SQLiteDatabase) :
    (SQLiteDatabase) -> Unit {

    override fun invoke(it: SQLiteDatabase) = createTable(it)

    private fun createTable(it: SQLiteDatabase) = database.execSQL(schema.createTableSql())
}
