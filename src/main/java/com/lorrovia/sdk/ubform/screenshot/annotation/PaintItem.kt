package com.lorrovia.sdk.ubform.screenshot.annotation

import android.graphics.Paint
import android.graphics.Path

/**
 * The strokes drawn on a screenshot, each with its paint.
 */
class PaintItem {
    val strokes = mutableListOf<Pair<Path, Paint>>()
}
