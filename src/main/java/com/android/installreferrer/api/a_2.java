/*
 * Empty class; the nested holder's second constructor uses it as an ignored argument type.
 */
package com.android.installreferrer.api;

public class a_2 {}
