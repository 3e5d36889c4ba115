package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the layout item_inner_child_color_wall that the code reads. */
public abstract class ItemInnerChildColorWallBinding extends ViewDataBinding {

  protected ItemInnerChildColorWallBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
