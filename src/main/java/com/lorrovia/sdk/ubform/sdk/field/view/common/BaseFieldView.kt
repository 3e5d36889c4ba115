/*
 * Base for field views: a vertical layout with the title first, then the input that a subclass's
 * focus() adds, then an error line that is added only on the first setErrorVisible call.
 */
package com.lorrovia.sdk.ubform.sdk.field.view.common

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.lorrovia.sdk.ubform.R
import com.lorrovia.sdk.ubform.sdk.field.contract.common.FieldViewContract
import com.lorrovia.sdk.ubform.sdk.field.presenter.common.BaseFieldPresenter

/**
 * A field: its title, its input (added by focus()), and an error shown while it is invalid.
 */
abstract class BaseFieldView<P : BaseFieldPresenter<*, *>>(context: Context, val fieldPresenter: P) :
    LinearLayout(context), FieldViewContract {

    val rootLayout: LinearLayout get() = this
    private val titleView = TextView(context)
    private val errorView = TextView(context)
    private var created = false

    init {
        orientation = VERTICAL
        addView(titleView)
        errorView.visibility = View.GONE
        // The presenter gets this view while the base class is still initialising, so subclass
        // properties are not yet set at that moment.
        fieldPresenter.setView(this)
    }

    fun isViewCreated(): Boolean = created

    override fun reset() {
        errorView.visibility = View.GONE
    }

    /**
     * The field's error reads the same whichever field it is; it shows while setErrorVisible says.
     */
    override fun showError(error: String?) {
        errorView.text = context.getString(R.string.ub_field_error)
    }

    override fun setValidationMessage(description: String?, hint: String?) {
        // A null hint leaves the description alone; otherwise the two are joined with no
        // separator, so "Email" and "*" give "Email*".
        titleView.text = if (hint == null) description else description + hint
        created = true
    }

    override fun setEnabledState(fieldId: String?, isSubmitEnabled: Boolean) {}

    override fun hideKeyboard() {}

    override fun focus() {}

    override fun setErrorVisible(isVisible: Boolean) {
        // The error line joins the layout on first use, after whatever focus() has added by then,
        // so it sits below that input.
        if (errorView.parent == null) addView(errorView)
        errorView.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun setFieldVisible(isVisible: Boolean) {
        visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
