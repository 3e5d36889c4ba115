/*
 * Runs every table's delete flow to completion against the database, one table after another, in
 * list order.
 */
package com.lorrovia.sdk.ubform.db

import android.database.sqlite.SQLiteDatabase
import kotlinx.coroutines.flow.collect

internal suspend fun DatabaseHelper.databaseOnUpgradeCoroutine(database: SQLiteDatabase?) {
    // A null database ends the call before any table is touched.
    database ?: return
    tables.forEach { table -> table.delete(database).collect() }
}
