package com.lorrovia.sdk.ubform.screenshot.annotation;

/**
 * Pairs an enabled flag with a text label.
 */
public interface AnnotationState {
    boolean isEnabled();

    String getLabel();
}
