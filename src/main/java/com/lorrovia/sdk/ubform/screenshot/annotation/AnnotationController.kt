package com.lorrovia.sdk.ubform.screenshot.annotation

/**
 * Drives the annotation screen.
 */
class AnnotationController(val annotationView: AnnotationView)
