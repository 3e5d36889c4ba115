/*
 * A tool's panel, placed at one of three positions, that reports the chosen value through
 * onColorSelected.
 */
package com.lorrovia.sdk.ubform.screenshot.annotation

import android.content.Context
import android.view.View

interface AnnotationToolbar<T> {

    val position: Position

    var onColorSelected: (T) -> Unit

    fun createView(context: Context): View

    enum class Position {
        HOVER,
        BOTTOM,
        ABOVE_KEYBOARD
    }
}
