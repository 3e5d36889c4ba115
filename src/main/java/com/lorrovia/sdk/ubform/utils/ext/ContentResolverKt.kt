/*
 * Looks up a content URI's display name. Returns null when the query gives no cursor or the cursor
 * has no rows, and the cursor is closed afterwards.
 */
package com.lorrovia.sdk.ubform.utils.ext

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns

internal fun ContentResolver.getFileName(uri: Uri): String? {
    query(uri, null, null, null, null)?.use {
        val nameIndex: Int = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        if (!it.moveToFirst()) return null
        return it.getString(nameIndex)
    } ?: return null
}
