/*
 * Base for typed fields: focus() builds an EditText, lets the subclass set its attributes and
 * initial text, then sends each later edit to the presenter as the field's value.
 */
package com.lorrovia.sdk.ubform.sdk.field.view.common

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.lorrovia.sdk.ubform.sdk.field.presenter.common.BaseFieldPresenter

/**
 * A field answered by typing; what is typed becomes the field's value.
 */
abstract class BaseTextFieldView<P : BaseFieldPresenter<*, String>>(context: Context, presenter: P) :
    BaseFieldView<P>(context, presenter) {

    abstract fun applyInputAttributes(textInput: EditText)

    abstract fun bindText(textInput: EditText)

    /**
     * Hides the soft keyboard for this view's window, whichever view in it holds focus.
     */
    override fun hideKeyboard() {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(windowToken, 0)
    }

    override fun focus() {
        val textInput = EditText(context)
        applyInputAttributes(textInput)
        bindText(textInput)
        // The watcher is added after bindText, so setting the initial text does not echo back
        // through setValue; each focus() call adds another input.
        textInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                fieldPresenter.setValue(s.toString())
            }
        })
        rootLayout.addView(textInput)
    }
}
