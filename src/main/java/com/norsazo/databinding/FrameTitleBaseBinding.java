/*
 * Keeps the frame layout and title text of a titled frame as final fields. The constructor
 * initialises ViewDataBinding and then sets both fields once; a subclass provides the views.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FrameTitleBaseBinding extends ViewDataBinding {

    // views
    public final FrameLayout frameLayout;
    public final TextView titleText;

    public FrameTitleBaseBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameLayout, TextView titleText) {
        super(bindingComponent, root, localFieldCount);

        this.frameLayout = frameLayout;
        this.titleText = titleText;
    }

}
