/*
 * Holds one SimpleTextView, set once in the constructor after the first three arguments are handed
 * to ViewDataBinding.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class ProductPriceBaseBinding extends ViewDataBinding {

    public final SimpleTextView textView;

    public ProductPriceBaseBinding(Object obj, View view, int i, SimpleTextView simpleTextView) {
        super(obj, view, i);
        this.textView = simpleTextView;
    }
}
