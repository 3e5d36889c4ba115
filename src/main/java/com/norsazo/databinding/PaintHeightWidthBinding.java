package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the layout layout_height_width that the code reads. */
public abstract class PaintHeightWidthBinding extends ViewDataBinding {
  public final android.widget.TextView productNameText;
  public final android.view.View deleteButton;
  public final android.view.View heightLayout;
  public final android.widget.TextView heightLabel;
  public final android.widget.TextView heightValue;
  public final android.widget.TextView heightUnit;
  public final android.view.View widthLayout;
  public final android.widget.TextView widthLabel;
  public final android.widget.TextView widthValue;
  public final android.widget.TextView widthUnit;

  protected PaintHeightWidthBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView productNameText, android.view.View deleteButton, android.view.View heightLayout, android.widget.TextView heightLabel, android.widget.TextView heightValue, android.widget.TextView heightUnit, android.view.View widthLayout, android.widget.TextView widthLabel, android.widget.TextView widthValue, android.widget.TextView widthUnit) {
    super(bindingComponent, root, localFieldCount);
    this.productNameText = productNameText;
    this.deleteButton = deleteButton;
    this.heightLayout = heightLayout;
    this.heightLabel = heightLabel;
    this.heightValue = heightValue;
    this.heightUnit = heightUnit;
    this.widthLayout = widthLayout;
    this.widthLabel = widthLabel;
    this.widthValue = widthValue;
    this.widthUnit = widthUnit;
  }
}
