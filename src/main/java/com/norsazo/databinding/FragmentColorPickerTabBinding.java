package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the layout fragment_color_picker_tab that the code reads. */
public abstract class FragmentColorPickerTabBinding extends ViewDataBinding {
  public final android.view.View scannerButton;

  protected FragmentColorPickerTabBinding(Object bindingComponent, View root, int localFieldCount, android.view.View scannerButton) {
    super(bindingComponent, root, localFieldCount);
    this.scannerButton = scannerButton;
  }
}
