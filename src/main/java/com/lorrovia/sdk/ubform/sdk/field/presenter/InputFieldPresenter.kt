/*
 * Presents an email field: its hint is the model's placeholder, its value reads as an empty string
 * while the model holds null, and setValue writes straight to the model.
 */
package com.lorrovia.sdk.ubform.sdk.field.presenter

import com.lorrovia.sdk.ubform.sdk.field.model.EmailFieldModel
import com.lorrovia.sdk.ubform.sdk.field.presenter.common.BaseFieldPresenter
import com.lorrovia.sdk.ubform.sdk.page.contract.PageContract

class InputFieldPresenter(model: EmailFieldModel, page: PageContract) : BaseFieldPresenter<EmailFieldModel, String>(model, page) {
    val hint: String? get() = model.placeholder
    val value: String get() = model.value.orEmpty()

    override fun setValue(value: String) {
        model.setValue(value)
    }
}
