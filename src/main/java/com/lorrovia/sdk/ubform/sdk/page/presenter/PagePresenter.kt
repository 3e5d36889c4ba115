/*
 * Holds the field presenters of one form page and passes rendering and unbinding on to each of
 * them, in list order. getErrors builds its map from the page model's fields, while showErrors
 * works on the presenters and matches them by model name. The loading and submitted calls do
 * nothing here.
 */
package com.lorrovia.sdk.ubform.sdk.page.presenter

import com.lorrovia.sdk.ubform.sdk.field.presenter.common.BaseFieldPresenter
import com.lorrovia.sdk.ubform.sdk.form.model.FormPage
import com.lorrovia.sdk.ubform.sdk.page.contract.PageContract
import com.lorrovia.sdk.ubform.sdk.page.contract.PageView

/**
 * A page's field presenters; the fields' current answers drive the fields' show/hide rules.
 */
class PagePresenter(val page: FormPage, private val index: Int) : PageContract {

    val fieldPresenters = mutableListOf<BaseFieldPresenter<*, *>>()

    override fun getPageIndex(): Int = index

    /**
     * Fields with a null name are skipped. A list value becomes one string per element and a null
     * value becomes an empty list, so listOf(1, 2) gives ["1", "2"]. If two fields share a name,
     * associate keeps the last one.
     */
    override fun getErrors(): Map<String, List<String>> = page.fields
        .filter { it.name != null }
        .associate { field ->
            field.name to when (val value = field.value) {
                is List<*> -> value.map { it.toString() }
                null -> emptyList()
                else -> listOf(value.toString())
            }
        }

    override fun showErrors(fieldId: String?, errors: List<String>?) {
        // A null fieldId matches presenters whose model name is null. Only the error's visibility
        // changes: it is shown for a non-empty list and hidden for a null or empty one.
        fieldPresenters.filter { it.model.name == fieldId }.forEach { it.setErrorVisible(!errors.isNullOrEmpty()) }
    }

    override fun showLoading() {}

    override fun hideLoading() {}

    override fun showSubmitted() {}

    override fun render() {
        fieldPresenters.forEach { it.render() }
    }

    override fun unbindView() {
        fieldPresenters.forEach { it.unbindView() }
    }
}
