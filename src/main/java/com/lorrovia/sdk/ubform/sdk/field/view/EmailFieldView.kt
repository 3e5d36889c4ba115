/*
 * Supplies the two hooks of the base text field for email entry. One sets the input to
 * email-address text on a single line with the presenter's hint. The other fills the input from
 * the presenter's value.
 */
package com.lorrovia.sdk.ubform.sdk.field.view

import android.content.Context
import android.text.InputType
import android.widget.EditText
import com.lorrovia.sdk.ubform.sdk.field.contract.NumberFieldContract
import com.lorrovia.sdk.ubform.sdk.field.presenter.InputFieldPresenter
import com.lorrovia.sdk.ubform.sdk.field.view.common.BaseTextFieldView

internal class EmailFieldView(context: Context, presenter: InputFieldPresenter) : BaseTextFieldView<InputFieldPresenter>(context, presenter), NumberFieldContract {

    override fun applyInputAttributes(textInput: EditText) {
        textInput.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        textInput.hint = fieldPresenter.hint
        textInput.setSingleLine(true)
    }

    override fun bindText(textInput: EditText) {
        // Unlike the plain text views here, this sets the value without first checking hasValue.
        textInput.setText(fieldPresenter.value)
    }
}
