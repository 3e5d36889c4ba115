package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the layout layout_item_bottom_sheet that the code reads. */
public abstract class LayoutItemBottomSheetBinding extends ViewDataBinding {

  protected LayoutItemBottomSheetBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
