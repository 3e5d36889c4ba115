/*
 * Records finger strokes as path and paint pairs in its PaintItem and redraws them all on each
 * draw. A touch down starts a path with a paint taken from the current colour and width, a move
 * extends it, and lifting the finger ends it. Once bounds are set, touches outside them are
 * refused.
 */
package com.lorrovia.sdk.ubform.screenshot.annotation.paint

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import com.lorrovia.sdk.ubform.screenshot.annotation.PaintItem

/**
 * Draws strokes with a finger over the screenshot's bounds.
 */
class PaintView(context: Context) : View(context) {
    val paintItem = PaintItem()
    private var undoListener: ((Boolean) -> Unit)? = null
    private var color = Color.RED
    private var strokeWidth = 8f
    private var bounds: Rect? = null
    private var current: Path? = null

    fun setUndoListener(listener: ((Boolean) -> Unit)?) {
        undoListener = listener
    }

    fun setColor(color: Int) {
        this.color = color
    }

    fun setStrokeWidth(width: Float) {
        strokeWidth = width
    }

    fun setScreenshotBounds(bounds: Rect) {
        this.bounds = bounds
    }

    fun onDeselected() {
        current = null
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val limits = bounds
        // Returning false on a down event outside the bounds means this view gets no more events
        // of that gesture. A move that leaves the bounds is dropped without ending the path.
        if (limits != null && !limits.contains(event.x.toInt(), event.y.toInt())) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                val path = Path().apply { moveTo(event.x, event.y) }
                current = path
                // Each stroke gets its own Paint, so later colour or width changes leave earlier
                // strokes as drawn.
                paintItem.strokes.add(path to Paint().apply {
                    color = this@PaintView.color
                    strokeWidth = this@PaintView.strokeWidth
                    style = Paint.Style.STROKE
                    isAntiAlias = true
                })
                // Reports true to the undo listener on every new stroke.
                undoListener?.invoke(true)
            }
            MotionEvent.ACTION_MOVE -> current?.lineTo(event.x, event.y)
            MotionEvent.ACTION_UP -> current = null
        }
        invalidate()
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paintItem.strokes.forEach { (path, paint) -> canvas.drawPath(path, paint) }
    }
}
