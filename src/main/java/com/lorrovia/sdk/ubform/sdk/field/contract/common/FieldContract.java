/*
 * MVP view for a field whose typed value V is pushed in through setValue.
 */
package com.lorrovia.sdk.ubform.sdk.field.contract.common;

import com.lorrovia.sdk.ubform.sdk.MvpView;

public interface FieldContract<M, V> extends MvpView<FieldViewContract> {
    void setValue(V value);
}
