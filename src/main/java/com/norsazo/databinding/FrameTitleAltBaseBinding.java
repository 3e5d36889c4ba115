/*
 * Stores a frame layout and a title text view as final fields, each assigned once after
 * ViewDataBinding is set up; a subclass provides both.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FrameTitleAltBaseBinding extends ViewDataBinding {

    // views
    public final FrameLayout frameLayout;
    public final TextView titleText;

    public FrameTitleAltBaseBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameLayout, TextView titleText) {
        super(bindingComponent, root, localFieldCount);

        this.frameLayout = frameLayout;
        this.titleText = titleText;
    }

}
