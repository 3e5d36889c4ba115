/*
 * Empty class with no fields or methods, only Java's implicit constructor.
 */
package com.norsazo.model.ontrust;

public class Features
{
}
