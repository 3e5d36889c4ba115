/*
 * Holds the views of one height-and-width entry as final fields: a product name, a delete view,
 * and two matching groups of a container with label, value and unit texts. The height group comes
 * first, then the width group.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Views of the layout layout_height_width that the code reads. */
public abstract class PaintHeightWidthBinding extends ViewDataBinding {
  public final TextView productNameText;
  public final View deleteButton;
  /**
   * The height group runs from this container through its label, value and unit; the width group
   * repeats the same four-part order.
   */
  public final View heightLayout;
  public final TextView heightLabel;
  public final TextView heightValue;
  public final TextView heightUnit;
  public final View widthLayout;
  public final TextView widthLabel;
  public final TextView widthValue;
  public final TextView widthUnit;

  protected PaintHeightWidthBinding(Object bindingComponent,
      View root,
      int localFieldCount,
      TextView productNameText,
      View deleteButton,
      View heightLayout,
      TextView heightLabel,
      TextView heightValue,
      TextView heightUnit,
      View widthLayout,
      TextView widthLabel,
      TextView widthValue,
      TextView widthUnit) {
    // The parent keeps the root and field count; the ten views are stored only here.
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
