/*
 * Presents a checkbox field's value, which is the list of ticked option values; a model holding
 * none reads as an empty list.
 */
package com.lorrovia.sdk.ubform.sdk.field.presenter

import com.lorrovia.sdk.ubform.sdk.field.model.common.CheckboxField
import com.lorrovia.sdk.ubform.sdk.field.presenter.common.BaseFieldPresenter
import com.lorrovia.sdk.ubform.sdk.page.contract.PageContract

class CheckboxFieldPresenter(model: CheckboxField, page: PageContract) : BaseFieldPresenter<CheckboxField, List<String>>(model, page) {
    var checkedTags: List<String>
        get() = model.value.orEmpty()
        set(value) = setValue(value)

    override fun setValue(value: List<String>) {
        // Stores a copy, so later changes to the caller's list leave the model alone.
        model.setValue(ArrayList(value))
    }
}
