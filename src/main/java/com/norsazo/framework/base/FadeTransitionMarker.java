package com.norsazo.framework.base;

/**
 * Use to create transition using Fade.
 *
 */
public interface FadeTransitionMarker {
}
