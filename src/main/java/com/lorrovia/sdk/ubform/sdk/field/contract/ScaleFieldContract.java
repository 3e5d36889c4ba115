/*
 * View contract for scale fields that sets label layouts and per-position accessibility labels.
 */
package com.lorrovia.sdk.ubform.sdk.field.contract;

import com.lorrovia.sdk.ubform.sdk.field.contract.common.FieldViewContract;

public interface ScaleFieldContract extends FieldViewContract {

    void setLabelLayout(int[] labelLayout, int[] lowHighLayout);

    void setAccessibilityLabels(int positionInList);
}
