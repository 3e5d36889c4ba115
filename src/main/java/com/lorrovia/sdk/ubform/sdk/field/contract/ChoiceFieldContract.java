/*
 * Empty contract for choice fields; it declares no methods.
 */
package com.lorrovia.sdk.ubform.sdk.field.contract;

public interface ChoiceFieldContract {}
