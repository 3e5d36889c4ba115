/*
 * Closed set of behavior sections, each with a fixed name that BehaviorBuilder uses as the
 * payload's top-level key.
 */
package com.lorrovia.sdk.ubform.utils.behavior

sealed class BehaviorSection {
    abstract val name: String

    object ScreenshotAnnotationsSection : BehaviorSection() {
        override val name = "screenshot_annotations"
    }
}
