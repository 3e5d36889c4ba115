/*
 * Keeps a LinearLayout and a SimpleTextView, both set once by the constructor, which passes its
 * first three arguments unchanged to ViewDataBinding.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class ProductInfoBaseBinding extends ViewDataBinding {

    public final LinearLayout sectionParent;
    public final SimpleTextView sectionHeading;

    public ProductInfoBaseBinding(Object obj, View view, int i, LinearLayout sectionParent, SimpleTextView sectionHeading) {
        super(obj, view, i);
        this.sectionParent = sectionParent;
        this.sectionHeading = sectionHeading;
    }
}
