package com.norsazo.framework.base;

/**
 * Tags a fragment as a special screen without toolbar
 */
public interface SpecialScreenMarker {
}
