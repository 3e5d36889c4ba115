package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the layout layout_add_to_cart_radio_btns that the code reads. */
public abstract class LayoutAddToCartRadioBtnsBinding extends ViewDataBinding {

  protected LayoutAddToCartRadioBtnsBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
