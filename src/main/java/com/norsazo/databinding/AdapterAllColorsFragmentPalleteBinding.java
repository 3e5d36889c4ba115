package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the layout adapter_all_colors_fragment_pallete that the code reads. */
public abstract class AdapterAllColorsFragmentPalleteBinding extends ViewDataBinding {

  protected AdapterAllColorsFragmentPalleteBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
