/*
 * Builds the label TextView for a field label view from the presenter's text and the label's style
 * for size, typeface and colours. As a () -> TextView, it can serve wherever a lazy initializer is
 * expected.
 */
package com.lorrovia.sdk.ubform.sdk.field.view

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

internal class TextViewFactory(private val fieldView: FieldLabelView, private val context: Context) : () -> TextView {

    override fun invoke(): TextView {
        val view = TextView(context)
        view.text = fieldView.presenter.text
        // The font size is scaled and read as sp; for example, 16 at a scale of 1.5 gives 24.
        view.textSize = (fieldView.style.fonts.size * fieldView.scale).toFloat()
        view.typeface = fieldView.style.typeface
        // The label fills its parent's width so the text wraps inside it.
        view.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        view.setLinkTextColor(fieldView.style.colors.linkColor)
        view.setTextColor(fieldView.style.colors.textColor)
        return view
    }
}
