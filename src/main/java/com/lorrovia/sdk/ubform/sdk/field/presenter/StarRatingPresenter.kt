/*
 * Presents a star field whose rating is the stored star count, or -1 while no stars are set; it
 * also keeps the page the field sits on.
 */
package com.lorrovia.sdk.ubform.sdk.field.presenter

import com.lorrovia.sdk.ubform.sdk.field.model.StarFieldModel
import com.lorrovia.sdk.ubform.sdk.field.presenter.common.BaseFieldPresenter
import com.lorrovia.sdk.ubform.sdk.form.model.FormPage
import com.lorrovia.sdk.ubform.sdk.page.contract.PageContract

class StarRatingPresenter(model: StarFieldModel, page: PageContract, val formPage: FormPage) :
    BaseFieldPresenter<StarFieldModel, Int>(model, page) {
    val rating: Int get() = model.value ?: -1

    override fun setValue(value: Int) {
        model.setValue(value)
    }
}
