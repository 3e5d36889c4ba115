/*
 * Opens the SDK's version-1 SQLite database, whose tables list holds the forms and telemetry
 * schemas.
 */
package com.lorrovia.sdk.ubform.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.lorrovia.sdk.ubform.db.dao.form.FormSchema
import com.lorrovia.sdk.ubform.db.dao.telemetry.TelemetryTable
import kotlinx.coroutines.runBlocking

/**
 * The SDK's own database: the forms cache and telemetry.
 */
internal class DatabaseHelper(context: Context) : SQLiteOpenHelper(context, "lorrovia.db", null, 1) {
    val tables: List<PersistableItem> = listOf(FormSchema, TelemetryTable)

    override fun onCreate(db: SQLiteDatabase?) = runBlocking { databaseOnCreateCoroutine(db) }

    /**
     * runBlocking holds the calling thread until the upgrade routine and then the create routine
     * have both finished.
     */
    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) = runBlocking {
        databaseOnUpgradeCoroutine(db)
        databaseOnCreateCoroutine(db)
    }
}
