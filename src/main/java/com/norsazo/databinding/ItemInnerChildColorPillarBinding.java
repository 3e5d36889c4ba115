package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the layout item_inner_child_color_pillar that the code reads. */
public abstract class ItemInnerChildColorPillarBinding extends ViewDataBinding {

  protected ItemInnerChildColorPillarBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
