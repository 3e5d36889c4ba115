/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package com.norsazo.framework.base;

public class EmptyMarker {
}
