/*
 * Shows a field that takes no input: focus() adds one text view made by TextViewFactory from this
 * view, which exposes the presenter, the form style and a fixed scale of 1.
 */
package com.lorrovia.sdk.ubform.sdk.field.view

import android.content.Context
import com.lorrovia.sdk.ubform.sdk.field.presenter.TextFieldPresenter
import com.lorrovia.sdk.ubform.sdk.field.view.common.BaseFieldView
import com.lorrovia.sdk.ubform.sdk.form.model.FormStyle

/**
 * A field that only shows its text.
 */
internal class FieldLabelView(context: Context, val presenter: TextFieldPresenter, val style: FormStyle) :
    BaseFieldView<TextFieldPresenter>(context, presenter) {
    val scale: Float = 1f

    override fun focus() {
        rootLayout.addView(TextViewFactory(this, context)())
    }
}
