/*
 * Builds the whole form screen from a FormPresenterImpl's model. Only pages of type FORM are
 * shown, each as a PageLayout with one view per supported field, and each view's presenter is
 * registered with its page's PagePresenter. The submit button checks validity through those
 * registered presenters, so only fields that got a view are checked there; the presenter's submit
 * then checks every field in the model again. Close reports a cancel.
 */
package com.lorrovia.sdk.ubform.sdk.form.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import com.lorrovia.sdk.ubform.R
import com.lorrovia.sdk.ubform.sdk.field.model.EmailFieldModel
import com.lorrovia.sdk.ubform.sdk.field.model.StarFieldModel
import com.lorrovia.sdk.ubform.sdk.field.model.TextFieldModel
import com.lorrovia.sdk.ubform.sdk.field.model.TextInputFieldModel
import com.lorrovia.sdk.ubform.sdk.field.model.common.BaseField
import com.lorrovia.sdk.ubform.sdk.field.model.common.CheckboxField
import com.lorrovia.sdk.ubform.sdk.field.presenter.CheckboxFieldPresenter
import com.lorrovia.sdk.ubform.sdk.field.presenter.InputFieldPresenter
import com.lorrovia.sdk.ubform.sdk.field.presenter.StarRatingPresenter
import com.lorrovia.sdk.ubform.sdk.field.presenter.TextFieldPresenter
import com.lorrovia.sdk.ubform.sdk.field.presenter.common.BaseFieldPresenter
import com.lorrovia.sdk.ubform.sdk.field.view.CheckboxGroupFieldView
import com.lorrovia.sdk.ubform.sdk.field.view.EmailFieldView
import com.lorrovia.sdk.ubform.sdk.field.view.FieldLabelView
import com.lorrovia.sdk.ubform.sdk.field.view.MultiLineTextFieldView
import com.lorrovia.sdk.ubform.sdk.field.view.RatingFieldView
import com.lorrovia.sdk.ubform.sdk.field.view.SingleLineTextFieldView
import com.lorrovia.sdk.ubform.sdk.field.view.common.FieldType
import com.lorrovia.sdk.ubform.sdk.form.model.FormPage
import com.lorrovia.sdk.ubform.sdk.form.presenter.FormPresenter
import com.lorrovia.sdk.ubform.sdk.form.presenter.FormPresenterImpl
import com.lorrovia.sdk.ubform.sdk.page.PageType
import com.lorrovia.sdk.ubform.sdk.page.presenter.PagePresenter
import com.lorrovia.sdk.ubform.sdk.page.view.PageLayout
import com.lorrovia.sdk.ubform.sdk.page.view.PageScroller

/**
 * Shows a form's form pages one under the other, with a submit and a close button. A submit with
 * a required field left empty shows that field's error and scrolls to it.
 */
class FormView(context: Context, presenter: FormPresenter) : FrameLayout(context) {

    /**
     * Any other FormPresenter makes this cast throw.
     */
    private val formPresenter = presenter as FormPresenterImpl
    val pages = mutableListOf<PagePresenter>()

    init {
        LayoutInflater.from(context).inflate(R.layout.ub_form, this, true)
        val model = formPresenter.formModel
        setBackgroundColor(model.style.colors.backgroundColor)
        val container = findViewById<LinearLayout>(R.id.ub_form_pages)!!
        val scroller = PageScroller(findViewById<ScrollView>(R.id.ub_form_scroll)!!)
        // The index counts form pages only, so a skipped page of another type leaves no gap.
        model.pages.filter { it.type == PageType.FORM }.forEachIndexed { index, page ->
            page.init(context)
            val pagePresenter = PagePresenter(page, index)
            val layout = PageLayout(context, page)
            // Fields with no matching view are left out of both the layout and the page's
            // presenters.
            page.fields.forEach { field -> createFieldView(field, page, pagePresenter)?.let { layout.fieldsContainer.addView(it) } }
            // Rendered only after all of the page's field presenters are registered.
            pagePresenter.render()
            pages.add(pagePresenter)
            container.addView(layout)
        }
        findViewById<Button>(R.id.ub_form_submit)!!.apply {
            setBackgroundColor(model.style.colors.accentColor)
            setOnClickListener {
                val invalid = pages.flatMap { it.fieldPresenters }.filter { !it.isValid }
                // Every field's error is set, shown on invalid fields and hidden on valid ones, so
                // a corrected field loses its earlier error.
                pages.flatMap { it.fieldPresenters }.forEach { it.setErrorVisible(!it.isValid) }
                // For example, with only the second of three fields invalid, nothing is sent and
                // the scroller moves to that field's view.
                if (invalid.isEmpty()) formPresenter.submit() else scroller.scrollTo(invalid.first().fieldView)
            }
        }
        findViewById<Button>(R.id.ub_form_close)!!.setOnClickListener { formPresenter.cancel() }
    }

    private fun createFieldView(field: BaseField<*>, page: FormPage, pagePresenter: PagePresenter): android.view.View? {
        // Order matters here: the text-area case must come before the general TextInputFieldModel
        // case, which would otherwise catch text areas as single-line fields.
        val view = when {
            field is EmailFieldModel -> EmailFieldView(context, InputFieldPresenter(field, pagePresenter))
            field is StarFieldModel -> RatingFieldView(context, StarRatingPresenter(field, pagePresenter, page))
            field is CheckboxField -> CheckboxGroupFieldView(context, CheckboxFieldPresenter(field, pagePresenter))
            field is TextInputFieldModel && field.type == FieldType.TEXT_AREA -> MultiLineTextFieldView(context, TextFieldPresenter(field, pagePresenter))
            field is TextFieldModel -> FieldLabelView(context, TextFieldPresenter(field, pagePresenter), page.style)
            field is TextInputFieldModel -> SingleLineTextFieldView(context, TextFieldPresenter(field, pagePresenter))
            else -> null
        } ?: return null
        // Registering the presenter here is what lets the submit button's check see this field.
        pagePresenter.fieldPresenters.add(view.fieldPresenter as BaseFieldPresenter<*, *>)
        return view
    }
}
