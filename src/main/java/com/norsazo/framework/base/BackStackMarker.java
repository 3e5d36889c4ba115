package com.norsazo.framework.base;

/**
 * Tags a child fragment for which the parent fragment hides the toolbar chrome.
 */
public interface BackStackMarker {
}
