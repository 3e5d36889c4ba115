package com.lorrovia.sdk.ubform.screenshot.annotation.paint

import android.content.Context
import android.view.View
import androidx.annotation.VisibleForTesting
import com.lorrovia.sdk.ubform.R
import com.lorrovia.sdk.ubform.sdk.form.model.FormColors
import com.lorrovia.sdk.ubform.screenshot.annotation.AnnotationAction
import com.lorrovia.sdk.ubform.screenshot.annotation.AnnotationState
import com.lorrovia.sdk.ubform.screenshot.annotation.AnnotationTool
import com.lorrovia.sdk.ubform.screenshot.annotation.PaintItem

/**
 * Class representation for the Paint tool.
 * This class is based on implementing [AnnotationTool] for having a view created,
 * [AnnotationState] whether the tool is enabled or turned off,
 * and [PaintToolbar] for the view displayed at the bottom of the screen.
 */
@VisibleForTesting
@Suppress("TooManyFunctions")
internal class PaintAnnotationItem(colors: FormColors) : AnnotationTool<PaintEvent>, AnnotationState {
    private var viewCreated: Boolean = false

    override val type = AnnotationAction.DONE_AND_UNDO
    override val panel = PaintToolbar(colors)
    /**
     * Null while no view exists, for example before createView.
     */
    override val paintItem: PaintItem? get() = paintView?.paintItem
    override val icon: Int get() = R.drawable.ub_ic_pencil

    override val label: String = "number_of_drawings"

    /**
     * Becomes true on the first createView and stays true; onSelected does not reset it.
     */
    override val isEnabled: Boolean get() = viewCreated
    private var paintView: PaintView? = null

    // The undo listener is handed to the [PaintView]; until one is set, a [NoOpUndoListener] is used
    var undoListener: (Boolean) -> Unit = NoOpUndoListener
        private set

    /**
     * The listener is stored so a later createView hands it to the new PaintView, and it is also
     * forwarded to any current view.
     */
    override fun setListener(value: (Boolean) -> Unit) {
        undoListener = value
        paintView?.setUndoListener(value)
    }

    override fun onAttached() {}

    override fun onDeselected() {
        paintView?.onDeselected()
    }

    override fun onSelected() {
        // Keep the view and make sure it reports to the current undo listener
        paintView?.setUndoListener(undoListener)
    }

    override fun createView(context: Context): View {
        viewCreated = true
        val view = PaintView(context)
        paintView = view.apply {
            setUndoListener(this@PaintAnnotationItem.undoListener)
            // A new view has nothing to undo, so the listener is told false right away.
            this@PaintAnnotationItem.undoListener.invoke(false)
        }
        // Replaced on every createView, so toolbar events reach only the most recently created
        // view.
        panel.onColorSelected = {
            when (it) {
                is PaintEvent.StrokeWidthEvent -> view.setStrokeWidth(it.width)
                is PaintEvent.ColorEvent -> view.setColor(it.color)
            }
        }
        return view
    }

    override fun getView(): View? = paintView
}
