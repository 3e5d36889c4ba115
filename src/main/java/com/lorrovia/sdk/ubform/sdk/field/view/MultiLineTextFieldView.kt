/*
 * Supplies the base text field's hooks for free text over several lines. The input shows the
 * presenter's hint, lets text wrap, and is filled from the presenter only when the presenter has a
 * value.
 */
package com.lorrovia.sdk.ubform.sdk.field.view

import android.content.Context
import android.widget.EditText
import com.lorrovia.sdk.ubform.sdk.field.contract.PhoneFieldContract
import com.lorrovia.sdk.ubform.sdk.field.presenter.TextFieldPresenter
import com.lorrovia.sdk.ubform.sdk.field.view.common.BaseTextFieldView

internal class MultiLineTextFieldView(context: Context, presenter: TextFieldPresenter) : BaseTextFieldView<TextFieldPresenter>(context, presenter), PhoneFieldContract {

    override fun applyInputAttributes(textInput: EditText) {
        textInput.hint = fieldPresenter.hint
        textInput.setSingleLine(false)
    }

    override fun bindText(textInput: EditText) {
        // With no value, setText is skipped, so the input keeps whatever text it already holds and
        // an empty field shows its hint.
        if (fieldPresenter.hasValue) {
            textInput.setText(fieldPresenter.value)
        }
    }
}
