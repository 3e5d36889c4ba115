/*
 * Collects column 0 of each remaining cursor row, closes the cursor and returns the list as a
 * one-value flow.
 */
package com.lorrovia.sdk.ubform.db.dao.telemetry

import android.database.Cursor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

internal suspend fun readAllLogIds(cursor: Cursor): Flow<List<String>> {
    val keys = mutableListOf<String>()
    // moveToNext starts at the current position, so a fresh cursor gives every row and an empty
    // one gives an empty list.
    while (cursor.moveToNext()) {
        val key = cursor.getString(0)
        keys.add(key)
    }
    cursor.close()
    return flowOf(keys.toList())
}
