package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the layout layout_radiobutton_options that the code reads. */
public abstract class LayoutRadiobuttonOptionsBinding extends ViewDataBinding {
  public final android.widget.RadioButton radioButton;
  public final android.widget.TextView nameText;
  public final android.widget.TextView costText;

  protected LayoutRadiobuttonOptionsBinding(Object bindingComponent, View root, int localFieldCount, android.widget.RadioButton radioButton, android.widget.TextView nameText, android.widget.TextView costText) {
    super(bindingComponent, root, localFieldCount);
    this.radioButton = radioButton;
    this.nameText = nameText;
    this.costText = costText;
  }
}
