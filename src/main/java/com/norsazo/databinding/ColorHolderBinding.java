package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the layout item_colour_holder_colors that the code reads. */
public abstract class ColorHolderBinding extends ViewDataBinding {
  public final android.widget.TextView colorName;
  public final android.view.View colorSwatch;

  protected ColorHolderBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView colorName, android.view.View colorSwatch) {
    super(bindingComponent, root, localFieldCount);
    this.colorName = colorName;
    this.colorSwatch = colorSwatch;
  }
}
