/*
 * Builds one page's view by inflating the page layout into this vertical LinearLayout, then fills
 * in and styles the title from the page model. It exposes the fields container so callers can add
 * field views to it, and it hooks a pre-draw listener to that container.
 */
package com.lorrovia.sdk.ubform.sdk.page.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.lorrovia.sdk.ubform.R
import com.lorrovia.sdk.ubform.sdk.form.model.FormPage

/**
 * A page: its title over its fields.
 */
class PageLayout(context: Context, page: FormPage) : LinearLayout(context) {

    val fieldsContainer: LinearLayout

    init {
        orientation = VERTICAL
        // With attachToRoot true, the layout's children are added straight into this LinearLayout,
        // so the lookups below search this view.
        LayoutInflater.from(context).inflate(R.layout.ub_page, this, true)
        // The !! throws a NullPointerException if the layout has no view with this id.
        fieldsContainer = findViewById<LinearLayout>(R.id.ub_page_fields)!!
        findViewById<TextView>(R.id.ub_page_title)!!.apply {
            text = page.title
            visibility = if (page.title.isNullOrEmpty()) View.GONE else View.VISIBLE
            setTextColor(page.style.colors.textColor)
            // The typeface is replaced only when the page style supplies one; otherwise the
            // layout's own font stays.
            page.style.typeface?.let { typeface = it }
        }
        // The listener is registered once, at construction, on the observer of the container's
        // view tree.
        fieldsContainer.viewTreeObserver.addOnPreDrawListener(PageLayoutListener(this))
    }
}
