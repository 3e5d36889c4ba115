/*
 * Holds only the two outcomes an image load can report.
 */
package com.lorrovia.sdk.ubform.utils

object ImageLoader {
    enum class ImageLoadResult {
        SUCCESS,
        FAILURE
    }
}
