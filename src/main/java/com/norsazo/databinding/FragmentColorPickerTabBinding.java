/*
 * Exposes the colour picker tab's scanner button as a public final View field.
 * FragmentColorPickerTabBindingImpl fills it from the view with id scanner_button.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the layout fragment_color_picker_tab that the code reads. */
public abstract class FragmentColorPickerTabBinding extends ViewDataBinding {
  public final View scannerButton;

  protected FragmentColorPickerTabBinding(Object bindingComponent,
      View root,
      int localFieldCount,
      View scannerButton) {
    super(bindingComponent, root, localFieldCount);
    this.scannerButton = scannerButton;
  }
}
