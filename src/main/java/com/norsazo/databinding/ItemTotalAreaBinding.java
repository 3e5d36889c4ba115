package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the layout layout_total_area that the code reads. */
public abstract class ItemTotalAreaBinding extends ViewDataBinding {
  public final android.widget.TextView totalAreaInput;
  public final android.widget.TextView areaUnitText;
  public final android.widget.TextView paintUnitText;
  public final android.view.View backspaceButton;

  protected ItemTotalAreaBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView totalAreaInput, android.widget.TextView areaUnitText, android.widget.TextView paintUnitText, android.view.View backspaceButton) {
    super(bindingComponent, root, localFieldCount);
    this.totalAreaInput = totalAreaInput;
    this.areaUnitText = areaUnitText;
    this.paintUnitText = paintUnitText;
    this.backspaceButton = backspaceButton;
  }
}
