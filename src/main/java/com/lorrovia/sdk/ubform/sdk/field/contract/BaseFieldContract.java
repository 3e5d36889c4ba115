/*
 * Empty base contract for fields; it declares no methods.
 */
package com.lorrovia.sdk.ubform.sdk.field.contract;

public interface BaseFieldContract {}
