/*
 * Keeps three view references (a SimpleTextView, a LinearLayout and a ProgressBar), each set once
 * by the constructor. The constructor hands its first three arguments unchanged to
 * ViewDataBinding, so subclasses must cast their mapped views before calling it.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class ColourWallBaseBinding extends ViewDataBinding {

    public final SimpleTextView textView;
    public final LinearLayout linearLayout;
    public final ProgressBar progressBar;

    public ColourWallBaseBinding(Object obj, View view, int i, SimpleTextView simpleTextView, LinearLayout linearLayout, ProgressBar progressBar) {
        super(obj, view, i);
        this.textView = simpleTextView;
        this.linearLayout = linearLayout;
        this.progressBar = progressBar;
    }
}
