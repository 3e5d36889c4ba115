/*
 * Describes an annotation tool that builds its own view and a toolbar panel sharing its event
 * type, and is told when it is attached, selected and deselected.
 */
package com.lorrovia.sdk.ubform.screenshot.annotation

import android.content.Context
import android.view.View

interface AnnotationTool<EVENT> {

    val type: AnnotationAction

    fun createView(context: Context): View

    fun getView(): View?

    val panel: AnnotationToolbar<EVENT>

    val icon: Int

    val paintItem: PaintItem?

    fun setListener(value: (Boolean) -> Unit)

    fun onAttached()

    fun onSelected()

    fun onDeselected()
}
