/*
 * Keeps a chip group and a filter-row text view as final fields, set once in the constructor after
 * ViewDataBinding is initialised. The chip group parameter comes before the text view.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.google.android.material.chip.ChipGroup;

public abstract class FilterChipsBaseBinding extends ViewDataBinding {

    // views
    public final ChipGroup chipGroup;
    public final SimpleTextView filterRowText;

    public FilterChipsBaseBinding(Object bindingComponent, View root, int localFieldCount, ChipGroup chipGroup, SimpleTextView filterRowText) {
        super(bindingComponent, root, localFieldCount);

        this.chipGroup = chipGroup;
        this.filterRowText = filterRowText;
    }

}
