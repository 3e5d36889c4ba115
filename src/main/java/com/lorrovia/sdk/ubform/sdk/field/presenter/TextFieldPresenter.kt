/*
 * Presents a text field. The title serves as the hint, value and text both give the stored text
 * with null read as empty, and hasValue is false for null or empty text.
 */
package com.lorrovia.sdk.ubform.sdk.field.presenter

import com.lorrovia.sdk.ubform.sdk.field.model.common.StringField
import com.lorrovia.sdk.ubform.sdk.field.presenter.common.BaseFieldPresenter
import com.lorrovia.sdk.ubform.sdk.page.contract.PageContract

class TextFieldPresenter(model: StringField, page: PageContract) : BaseFieldPresenter<StringField, String>(model, page) {
    val hint: String? get() = model.title
    val hasValue: Boolean get() = !model.value.isNullOrEmpty()
    val value: String get() = model.value.orEmpty()
    val text: String get() = model.value.orEmpty()

    override fun setValue(value: String) {
        model.setValue(value)
    }
}
