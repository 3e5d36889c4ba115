/*
 * Exposes the one plain View of the colour animate layout as a final field set by the subclass
 * constructor. Its type is View, so any kind of view fits.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the layout fragment_view_color_animate that the code reads. */
public abstract class FragmentViewColorAnimateBinding extends ViewDataBinding {
  public final View colorView;

  protected FragmentViewColorAnimateBinding(Object bindingComponent,
      View root,
      int localFieldCount,
      View colorView) {
    super(bindingComponent, root, localFieldCount);
    this.colorView = colorView;
  }
}
