/*
 * Shows a checkbox field as one titled checkbox row per option. The rows are built in focus() from
 * the presenter's model, and a row is ticked where the presenter already lists that option's
 * value.
 */
package com.lorrovia.sdk.ubform.sdk.field.view

import android.content.Context
import android.widget.CheckBox
import android.widget.LinearLayout
import com.lorrovia.sdk.ubform.sdk.field.presenter.CheckboxFieldPresenter
import com.lorrovia.sdk.ubform.sdk.field.view.common.BaseFieldView

/**
 * A field answered by ticking any of its options.
 */
internal class CheckboxGroupFieldView(context: Context, val presenter: CheckboxFieldPresenter) :
    BaseFieldView<CheckboxFieldPresenter>(context, presenter) {

    class OptionView(context: Context, title: String) : LinearLayout(context) {
        val checkIcon = CheckBox(context).apply { text = title }

        init {
            addView(checkIcon)
        }
    }

    val checkboxes = mutableListOf<OptionView>()

    override fun focus() {
        presenter.model.options.forEach { option ->
            val view = OptionView(context, option.title)
            // The tag keeps the option's submitted value on its row.
            view.tag = option.value
            view.checkIcon.isChecked = presenter.checkedTags.contains(option.value)
            // The listener is attached after the initial tick, so restoring the state fires
            // nothing; any later change runs a CheckedTagsCollector over this view, and each
            // focus() call adds another set of rows.
            view.checkIcon.setOnCheckedChangeListener { _, _ -> CheckedTagsCollector(this)() }
            checkboxes.add(view)
            rootLayout.addView(view)
        }
    }
}
