/*
 * Holds the three views of the paint-estimate info layout as final fields: a text view and two
 * buttons. The buttons are typed as plain View, so callers can attach click listeners but need a
 * cast for anything button-specific.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Views of the layout layout_paint_estimate_info that the code reads. */
public abstract class LayoutPaintEstimateInfoBinding extends ViewDataBinding {
  public final TextView infoText;
  public final View positiveButton;
  public final View negativeButton;

  protected LayoutPaintEstimateInfoBinding(Object bindingComponent,
      View root,
      int localFieldCount,
      TextView infoText,
      View positiveButton,
      View negativeButton) {
    super(bindingComponent, root, localFieldCount);
    this.infoText = infoText;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
  }
}
