/*
 * Copies the tags of every ticked checkbox in the group, in checkbox order, into the presenter's
 * checkedTags whenever it is invoked.
 */
package com.lorrovia.sdk.ubform.sdk.field.view

internal class CheckedTagsCollector(val checkboxGroup: CheckboxGroupFieldView) : () -> Unit {

    override fun invoke() {
        collectCheckedTags()
    }

    fun collectCheckedTags() {
        val checkboxes = checkboxGroup.checkboxes
        checkboxGroup.presenter.checkedTags = checkboxes
                .filter { it.checkIcon.isChecked }
                .map { it.tag as String }
    }
}
