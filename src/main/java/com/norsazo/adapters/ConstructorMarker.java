/*
 * Declares an empty public class with no fields or methods of its own.
 */
package com.norsazo.adapters;

public class ConstructorMarker {

}
