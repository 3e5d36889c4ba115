/*
 * Empty class that declares no fields or methods of its own.
 */
package com.android.installreferrer.api;

public class b {}
