/*
 * Shows a fixed row of five colour swatches on the picker background. Tapping a swatch marks it
 * alone as selected and passes its colour to the listener.
 */
package com.lorrovia.sdk.ubform.screenshot.annotation.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/**
 * A row of colour swatches; choosing one hands its colour on.
 */
class ColorPicker(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int,
    private val iconColor: Int,
    private val pickerColor: Int
) : LinearLayout(context, attrs, defStyle) {

    private val colors = intArrayOf(Color.RED, Color.YELLOW, Color.GREEN, Color.BLUE, Color.BLACK)
    private var listener: (Int) -> Unit = {}

    init {
        setBackgroundColor(pickerColor)
        colors.forEachIndexed { index, color ->
            addView(View(context).apply {
                setBackgroundColor(color)
                // Sizes are raw pixels, not dp: each swatch is 48 by 48 with 8 on each side.
                layoutParams = LayoutParams(48, 48).apply { setMargins(8, 8, 8, 8) }
                setOnClickListener { selectColor(index) }
            })
        }
    }

    fun setOnColorSelected(listener: (Int) -> Unit) {
        this.listener = listener
    }

    fun selectColor(index: Int) {
        for (i in 0 until childCount) getChildAt(i).isSelected = i == index
        // index must lie within 0..4. The listener gets the colour, not the index, so 2 gives
        // Color.GREEN.
        listener(colors[index])
    }
}
