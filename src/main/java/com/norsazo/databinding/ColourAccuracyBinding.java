package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the layout fragment_colour_accuracy that the code reads. */
public abstract class ColourAccuracyBinding extends ViewDataBinding {
  public final android.widget.TextView titleText;
  public final android.widget.TextView disclaimerText;

  protected ColourAccuracyBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView titleText, android.widget.TextView disclaimerText) {
    super(bindingComponent, root, localFieldCount);
    this.titleText = titleText;
    this.disclaimerText = disclaimerText;
  }
}
