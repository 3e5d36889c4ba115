package com.lorrovia.sdk.ubform.screenshot.annotation.paint

/**
 * Representation of a listener for undo of the tools. A boolean method containing true if the tool has more
 * items to undo.
 */
internal object NoOpUndoListener : (Boolean) -> Unit {
    /**
     * Ignores whether more undo steps remain; used until a real listener is set.
     */
    override fun invoke(value: Boolean) {
        // Do nothing
    }
}
