package com.norsazo.framework.base;

/**
 * BackPressable is used where fragment need to handle back press.
 *
 */
public interface BackPressable {
}
