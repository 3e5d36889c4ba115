package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the layout adapter_colour_hue_bar_for_product_to_color that the code reads. */
public abstract class AdapterColourHueBarForProductToColorBinding extends ViewDataBinding {

  protected AdapterColourHueBarForProductToColorBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
