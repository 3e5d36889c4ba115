package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the layout layout_bottom_sheet_colourcollection that the code reads. */
public abstract class LayoutBottomSheetColourcollectionBinding extends ViewDataBinding {

  protected LayoutBottomSheetColourcollectionBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
