package com.lorrovia.sdk.ubform.screenshot.annotation.paint

/**
 * Internal no-op listener for boolean values.
 */
internal object NoOpBooleanListener : (Boolean) -> Unit {
    /**
     * Placeholder that ignores the value, so a listener slot never needs to be null.
     */
    override fun invoke(value: Boolean) {
        // Do nothing
    }
}
