/*
 * Describes the forms table; save and delete each run one table step on the database and then emit
 * a single Unit.
 */
package com.lorrovia.sdk.ubform.db.dao.form

import android.database.sqlite.SQLiteDatabase
import com.lorrovia.sdk.ubform.db.PersistableItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The forms cache table: a form's id and its JSON.
 */
internal object FormSchema : PersistableItem {
    /**
     * IF NOT EXISTS lets creation run again without error, and the primary key allows one row per
     * form id.
     */
    fun createTableSql() = "CREATE TABLE IF NOT EXISTS forms (_id TEXT PRIMARY KEY, json TEXT)"

    fun dropTableSql() = "DROP TABLE IF EXISTS forms"

    override fun getId() = "forms"

    override fun save(db: SQLiteDatabase): Flow<Unit> = flow { CreateFormsTable(this@FormSchema, db)(db); emit(Unit) }

    override fun delete(db: SQLiteDatabase): Flow<Unit> = flow { ResetFormsTable(this@FormSchema)(db); emit(Unit) }
}
