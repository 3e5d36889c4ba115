package com.lorrovia.sdk.ubform.screenshot.annotation.paint

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

/**
 * Selects the tapped tool icon alone among its row and hands its event to the toolbar.
 */
internal class IconClickListener(
    private val icon: ImageView,
    private val toolbar: PaintToolbar,
    private val drawable: Drawable,
    private val event: PaintEvent,
    private val row: ViewGroup,
    private val padding: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        for (i in 0 until row.childCount) row.getChildAt(i).isSelected = false
        icon.isSelected = true
        icon.setPadding(padding, 0, padding, 0)
        icon.setImageDrawable(drawable)
        toolbar.onColorSelected(event)
    }
}
