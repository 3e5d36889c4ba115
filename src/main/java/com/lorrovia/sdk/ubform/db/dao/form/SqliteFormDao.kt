package com.lorrovia.sdk.ubform.db.dao.form

import android.database.sqlite.SQLiteDatabase
import kotlinx.coroutines.flow.Flow

/**
 * Binds one database to the shared form data source; each call returns that source's flow, and the
 * read or write runs through its transaction helper.
 */
internal class SqliteFormDao(private val db: SQLiteDatabase, private val formDataSource: FormDataSource) :
    FormDao {

    /**
     * Retrieves form JSON from the database
     * @param formId a string representing the id of the form
     *
     * @return a flow emitting the form JSON string, or an empty string if no form was found
     */
    override fun getForm(formId: String): Flow<String> = formDataSource.getForm(db, formId)

    /**
     * Saves form JSON to the database
     * @param formId a string representing the id of the form
     * @param formStr the form as a JSON string
     *
     * @return a flow emitting the row id of the saved form, or -1 on a DB error
     */
    override fun insertForm(formId: String, formStr: String): Flow<Long> =
        formDataSource.saveForm(db, formId, formStr)
}
