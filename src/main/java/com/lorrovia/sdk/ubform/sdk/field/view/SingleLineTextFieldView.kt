/*
 * Supplies the base text field's hooks for one-line text entry. The input shows the presenter's
 * hint, stays on a single line, and is filled from the presenter only when the presenter has a
 * value.
 */
package com.lorrovia.sdk.ubform.sdk.field.view

import android.content.Context
import android.widget.EditText
import com.lorrovia.sdk.ubform.sdk.field.contract.PhoneFieldContract
import com.lorrovia.sdk.ubform.sdk.field.presenter.TextFieldPresenter
import com.lorrovia.sdk.ubform.sdk.field.view.common.BaseTextFieldView

internal class SingleLineTextFieldView(context: Context, presenter: TextFieldPresenter) : BaseTextFieldView<TextFieldPresenter>(context, presenter), PhoneFieldContract {

    override fun applyInputAttributes(textInput: EditText) {
        textInput.hint = fieldPresenter.hint
        textInput.setSingleLine(true)
    }

    override fun bindText(textInput: EditText) {
        // With no value, setText is skipped, leaving the input's current text so that an empty
        // field shows its hint.
        if (fieldPresenter.hasValue) {
            textInput.setText(fieldPresenter.value)
        }
    }
}
