/*
 * Three annotation actions; AnnotationActionSwitchMap maps them to 1 through 3.
 */
package com.lorrovia.sdk.ubform.screenshot.annotation;

public enum AnnotationAction {
    NOTHING,
    DONE,
    DONE_AND_UNDO
}
