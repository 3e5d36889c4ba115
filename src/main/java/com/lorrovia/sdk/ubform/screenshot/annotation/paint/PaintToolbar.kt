/*
 * Builds the paint tool's bottom toolbar: a marker icon and a pencil icon that each carry a
 * stroke-width event, a fixed-width spacer, and a color picker that emits color events. All events
 * go through onColorSelected, which is read each time an event fires, so a listener set after
 * createView still gets later events. Each icon shows a two-layer drawable when selected, and
 * picking a color tints the fill layer of both.
 */
package com.lorrovia.sdk.ubform.screenshot.annotation.paint

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import androidx.annotation.DrawableRes
import androidx.annotation.VisibleForTesting
import androidx.core.graphics.drawable.DrawableCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.lorrovia.sdk.ubform.R
import com.lorrovia.sdk.ubform.screenshot.annotation.AnnotationToolbar
import com.lorrovia.sdk.ubform.screenshot.annotation.view.ColorPicker
import com.lorrovia.sdk.ubform.sdk.form.model.FormColors
import com.lorrovia.sdk.ubform.utils.ext.getTintedDrawable

/**
 * Class that represents the toolbar that appears for the [PaintAnnotationItem].
 * By implementing the [AnnotationToolbar] interface, this creates the view to be added.
 */
@VisibleForTesting
internal class PaintToolbar(private val colors: FormColors) : AnnotationToolbar<PaintEvent> {
    override val position = AnnotationToolbar.Position.BOTTOM
    /**
     * Stays a no-op until the owner assigns a real handler; PaintAnnotationItem does this in its
     * own createView.
     */
    override var onColorSelected: (PaintEvent) -> Unit = NoOpEventListener

    /**
     * When not selected, the icon shows the inactive resource tinted with iconColor; when
     * selected, it shows the colored drawable passed in.
     */
    private fun createSelectableIcon(context: Context, drawable: Drawable, unselectedRes: Int): Drawable {
        val unselected = getTintedDrawable(context, unselectedRes, colors.iconColor, true)
        return StateListDrawable().apply {
            addState(intArrayOf(-android.R.attr.state_selected), unselected)
            addState(intArrayOf(android.R.attr.state_selected), drawable)
        }
    }

    /**
     * Layer 0 is the fill vector, left untinted until a color is picked; layer 1 is the outline
     * tinted with iconColor and drawn on top of it.
     */
    private fun createMarkerDrawable(context: Context, @DrawableRes res: Int, @DrawableRes resBorder: Int): LayerDrawable {
        val drawable = VectorDrawableCompat.create(context.resources, res, context.theme)
        val borderDrawable = getTintedDrawable(context, resBorder, colors.iconColor, true)
        return LayerDrawable(arrayOf(drawable, borderDrawable))
    }

    override fun createView(context: Context): View {
        val linearLayout = LinearLayout(context).apply {
            gravity = Gravity.CENTER
        }

        val markerDrawable = createMarkerDrawable(context, R.drawable.ub_marker_color, R.drawable.ub_marker_outline)
        val pencilDrawable = createMarkerDrawable(context, R.drawable.ub_pencil_color, R.drawable.ub_pencil_outline)
        val markerIcon = createSelectableIcon(context, markerDrawable, R.drawable.ub_marker_inactive)
        val pencilIcon = createSelectableIcon(context, pencilDrawable, R.drawable.ub_pencil_inactive)
        val markerPadding = context.resources.getDimensionPixelSize(R.dimen.ub_marker_padding_sides)
        val pencilPadding = context.resources.getDimensionPixelSize(R.dimen.ub_pencil_padding_sides)
        // These dimensions are in pixels and become the stroke widths in the events, converted to
        // Float.
        val markerSize = context.resources.getDimensionPixelSize(R.dimen.ub_marker_stroke_width)
        val pencilSize = context.resources.getDimensionPixelSize(R.dimen.ub_pencil_stroke_width)
        val markerView = linearLayout.createIconView(markerIcon, markerPadding, PaintEvent.StrokeWidthEvent(markerSize.toFloat()))
        val pencilView = linearLayout.createIconView(pencilIcon, pencilPadding, PaintEvent.StrokeWidthEvent(pencilSize.toFloat()))

        // Add the icon views and a spacer to the toolbar
        linearLayout.apply {
            addView(markerView)
            addView(pencilView)
            addView(createSpace(context))
        }

        // The picker fills the toolbar's height and sizes its width to its content.
        val colorPicker = ColorPicker(context, null, 0, colors.iconColor, colors.pickerColor).apply {
            layoutParams = ViewGroup.LayoutParams(WRAP_CONTENT, MATCH_PARENT)
            setOnColorSelected { color ->
                this@PaintToolbar.onColorSelected(PaintEvent.ColorEvent(color))
                // Only layer 0, the fill, takes the picked color, so the outlines keep iconColor.
                DrawableCompat.setTint(markerDrawable.getDrawable(0), color)
                DrawableCompat.setTint(pencilDrawable.getDrawable(0), color)
                // The tint changed inside drawables already set on these views, so they are
                // invalidated to redraw with the new color.
                markerView.invalidate()
                pencilView.invalidate()
            }
        }

        linearLayout.addView(colorPicker)
        // Picks the color at index 0 so a color is selected from the start.
        colorPicker.selectColor(0)
        // Select the marker icon by default
        markerView.performClick()

        return linearLayout
    }

    /**
     * Called on the layout, so the parent's context is used; padding is applied only at the left
     * and right sides.
     */
    private fun ViewGroup.createIconView(drawable: Drawable, horizontalPadding: Int, event: PaintEvent): ImageView {
        return ImageView(context).apply {
            setImageDrawable(drawable)
            setOnClickListener(IconClickListener(this, this@PaintToolbar, drawable, event, this@createIconView, horizontalPadding))
            setPadding(horizontalPadding, 0, horizontalPadding, 0)
        }
    }

    private fun createSpace(context: Context): Space {
        return Space(context).apply {
            // The spacer is a fixed width from resources and 1 px high, keeping a gap between the
            // tool icons and the color picker.
            layoutParams = LinearLayout.LayoutParams(context.resources.getDimensionPixelSize(R.dimen.ub_paint_space_width), 1)
        }
    }
}
