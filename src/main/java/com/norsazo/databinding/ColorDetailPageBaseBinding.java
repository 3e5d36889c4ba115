/*
 * Holds one view, the combination layout, as a final field that the constructor assigns once after
 * initialising ViewDataBinding; subclasses supply the view.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ColorDetailPageBaseBinding extends ViewDataBinding {

    // views
    public final LinearLayout combinationMainLayout;

    public ColorDetailPageBaseBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout combinationMainLayout) {
        super(bindingComponent, root, localFieldCount);

        this.combinationMainLayout = combinationMainLayout;
    }

}
