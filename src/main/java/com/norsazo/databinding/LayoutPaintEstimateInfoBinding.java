package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the layout layout_paint_estimate_info that the code reads. */
public abstract class LayoutPaintEstimateInfoBinding extends ViewDataBinding {
  public final android.widget.TextView infoText;
  public final android.view.View positiveButton;
  public final android.view.View negativeButton;

  protected LayoutPaintEstimateInfoBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView infoText, android.view.View positiveButton, android.view.View negativeButton) {
    super(bindingComponent, root, localFieldCount);
    this.infoText = infoText;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
  }
}
