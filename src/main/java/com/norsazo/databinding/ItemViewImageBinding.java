package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the layout item_view_image that the code reads. */
public abstract class ItemViewImageBinding extends ViewDataBinding {

  protected ItemViewImageBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
