/*
 * Holds four view references (a LinearLayout, a TextView, an ImageView and a SimpleTextView), each
 * assigned once in the constructor after the first three arguments go unchanged to
 * ViewDataBinding.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class LinearTextBaseBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final TextView textView;
    public final ImageView imageView;
    public final SimpleTextView sideText;

    /**
     * The parameter containder is stored in container. No argument is checked for null.
     */
    public LinearTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout containder, TextView textView, ImageView imageView, SimpleTextView sideText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = containder;
        this.textView = textView;
        this.imageView = imageView;
        this.sideText = sideText;

    }


}
