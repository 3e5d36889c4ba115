package com.lorrovia.sdk.ubform.utils.ext

import android.database.sqlite.SQLiteDatabase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Runs the block in a transaction when the flow is collected, and emits its result.
 */
internal fun <T> SQLiteDatabase.inTransaction(block: (SQLiteDatabase) -> T): Flow<T> = flow {
    beginTransaction()
    val result = try {
        block(this@inTransaction).also { setTransactionSuccessful() }
    } finally {
        endTransaction()
    }
    emit(result)
}
