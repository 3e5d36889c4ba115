/*
 * Describes an annotation state: whether it is enabled, and its label.
 */
package com.lorrovia.sdk.ubform.screenshot.annotation

interface AnnotationState {
    val isEnabled: Boolean

    val label: String
}
