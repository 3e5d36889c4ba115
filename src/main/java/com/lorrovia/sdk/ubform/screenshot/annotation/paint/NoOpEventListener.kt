package com.lorrovia.sdk.ubform.screenshot.annotation.paint

/**
 * Internal representation of a listener for [PaintEvent]
 */
internal object NoOpEventListener : (PaintEvent) -> Unit {
    /**
     * Ignores the event; the default until PaintAnnotationItem sets a real handler.
     */
    override fun invoke(event: PaintEvent) {
        // Do nothing
    }
}
