package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the layout special_section_row_layout that the code reads. */
public abstract class SpecialSectionRowLayoutBinding extends ViewDataBinding {

  protected SpecialSectionRowLayoutBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
