/*
 * The lowercase strings sent for connection type and screen orientation; value is what gets sent,
 * not the constant's name.
 */
package com.lorrovia.sdk.ubform.utils.ext

internal enum class ConnectionType(val value: String) {
    NO_CONNECTION("none"),
    WIFI("wifi"),
    CELLULAR("cellular")
}

internal enum class ScreenOrientation(val value: String) {
    PORTRAIT("portrait"),
    LANDSCAPE("landscape")
}
