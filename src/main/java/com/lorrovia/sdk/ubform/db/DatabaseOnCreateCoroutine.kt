/*
 * Runs every table's save flow to completion against the database, one table after another, in
 * list order.
 */
package com.lorrovia.sdk.ubform.db

import android.database.sqlite.SQLiteDatabase
import kotlinx.coroutines.flow.collect

internal suspend fun DatabaseHelper.databaseOnCreateCoroutine(database: SQLiteDatabase?) {
    // A null database ends the call before any table is touched.
    database ?: return
    tables.forEach { table -> table.save(database).collect() }
}
