package com.lorrovia.sdk.ubform.screenshot.annotation

/**
 * Drives the annotation screen: its undo clears a shown error.
 */
class AnnotationController(val annotationView: AnnotationView) {
    val undoClickListener = UndoClickListener(this)
}
