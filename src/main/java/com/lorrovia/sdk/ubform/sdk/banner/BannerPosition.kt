/*
 * Banner edges, parsed from strings with a bottom default.
 */
package com.lorrovia.sdk.ubform.sdk.banner

enum class BannerPosition(val value: String) {
    TOP("top"),
    BOTTOM("bottom");

    companion object {
        /**
         * Null or any string other than exactly "top" yields BOTTOM.
         */
        fun fromValue(value: String?) = if (value == TOP.value) {
            TOP
        } else {
            BOTTOM
        }
    }
}
