package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the layout adapter_delivery_options that the code reads. */
public abstract class AdapterDeliveryOptionsBinding extends ViewDataBinding {

  protected AdapterDeliveryOptionsBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
