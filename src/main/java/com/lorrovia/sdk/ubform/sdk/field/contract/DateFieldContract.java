/*
 * View contract for date fields that adds clearing of the shown date to the shared methods.
 */
package com.lorrovia.sdk.ubform.sdk.field.contract;

import com.lorrovia.sdk.ubform.sdk.field.contract.common.FieldViewContract;

public interface DateFieldContract extends FieldViewContract {

    void clearDate();
}
