package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the layout adapter_products_to_color_visualizer that the code reads. */
public abstract class AdapterProductsToColorVisualizerBinding extends ViewDataBinding {

  protected AdapterProductsToColorVisualizerBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
