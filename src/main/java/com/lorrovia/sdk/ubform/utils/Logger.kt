package com.lorrovia.sdk.ubform.utils

import android.util.Log

/**
 * Thin wrappers over android.util.Log that write every message under one shared tag.
 */
object Logger {
    private const val TAG = "Lorrovia"

    fun log(message: String?) {
        // On a null message, Kotlin's toString() yields "null", so Log never receives null.
        Log.d(TAG, message.toString())
    }

    fun logInfo(message: String?) {
        Log.i(TAG, message.toString())
    }

    fun logError(message: String?) {
        Log.e(TAG, message.toString())
    }

    fun warn(message: String?) {
        Log.w(TAG, message.toString())
    }
}
