/*
 * Builds a query or insert operation for one form, keyed by its id, and passes it to the
 * database's inTransaction extension, whose flow is returned.
 */
package com.lorrovia.sdk.ubform.db.dao.form

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import com.lorrovia.sdk.ubform.utils.ext.inTransaction
import kotlinx.coroutines.flow.Flow

internal object FormDataSource {

    fun getForm(db: SQLiteDatabase, formId: String): Flow<String> {
        val cols = arrayOf("json")
        // The id is bound through selArgs rather than written into the SQL text.
        val sel = "_id = ?"
        val selArgs = arrayOf(formId)
        return db.inTransaction(FormJsonQuery(db, cols, sel, selArgs))
    }

    fun saveForm(db: SQLiteDatabase, formId: String, formStr: String): Flow<Long> {
        // Because FormInsert uses CONFLICT_REPLACE, saving an existing id again replaces that row.
        val values = ContentValues().apply {
            put("_id", formId)
            put("json", formStr)
        }
        return db.inTransaction(FormInsert(values))
    }
}
