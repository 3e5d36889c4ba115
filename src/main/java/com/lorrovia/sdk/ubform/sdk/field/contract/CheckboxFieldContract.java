/*
 * View contract for checkbox fields that uses only the shared FieldViewContract methods.
 */
package com.lorrovia.sdk.ubform.sdk.field.contract;

import com.lorrovia.sdk.ubform.sdk.field.contract.common.FieldViewContract;

public interface CheckboxFieldContract extends FieldViewContract {
}
