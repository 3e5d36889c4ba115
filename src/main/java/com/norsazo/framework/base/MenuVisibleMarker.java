package com.norsazo.framework.base;

/**
 * Tags a child fragment for which the cart item is hidden.
 */
public interface MenuVisibleMarker {
}
