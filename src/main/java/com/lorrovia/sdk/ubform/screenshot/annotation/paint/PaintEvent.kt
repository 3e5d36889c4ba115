package com.lorrovia.sdk.ubform.screenshot.annotation.paint

/**
 * Class representation of events happening in the [PaintAnnotationItem], such as [StrokeWidthEvent] and [ColorEvent].
 */
internal sealed class PaintEvent {
    /**
     * Width in pixels, built from a dimension resource in PaintToolbar.
     */
    class StrokeWidthEvent(val width: Float) : PaintEvent()

    /**
     * Colour value as reported by the ColorPicker.
     */
    class ColorEvent(val color: Int) : PaintEvent()
}
