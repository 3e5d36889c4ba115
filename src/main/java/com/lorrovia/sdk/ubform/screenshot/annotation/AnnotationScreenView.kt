/*
 * Stacks the screenshot image and the paint surface in one frame. The paint view is added second,
 * so it draws on top and receives touches first.
 */
package com.lorrovia.sdk.ubform.screenshot.annotation

import android.content.Context
import android.graphics.Rect
import android.widget.FrameLayout
import android.widget.ImageView
import com.lorrovia.sdk.ubform.screenshot.annotation.paint.PaintView

/**
 * The screenshot with the drawing surface over it, kept to the picture's bounds.
 */
class AnnotationScreenView(context: Context) : FrameLayout(context) {
    val imagePreview = ImageView(context)
    val mainDrawingView = PaintView(context)

    /**
     * Read fresh on each call; before layout every edge is 0.
     */
    val imagePreviewBounds: Rect
        get() = Rect(imagePreview.left, imagePreview.top, imagePreview.right, imagePreview.bottom)

    init {
        addView(imagePreview)
        addView(mainDrawingView)
        post(ScreenshotBoundsRunnable(this))
    }
}
