/*
 * Empty marker interface for field models; it declares no methods.
 */
package com.lorrovia.sdk.ubform.sdk.field.contract.common;

public interface FieldModelMarker {}
