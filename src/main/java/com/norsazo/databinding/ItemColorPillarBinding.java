package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the layout item_color_pillar that the code reads. */
public abstract class ItemColorPillarBinding extends ViewDataBinding {

  protected ItemColorPillarBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
