/*
 * Keeps the four views of the product colour section in public final fields, so screen code reads
 * them directly; a layout-specific subclass finds them once and passes them in.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Views of the layout product_color_section_product_detail_page that the code reads. */
public abstract class ProductColorSectionBinding extends ViewDataBinding {
  public final View colorSwatchLayout;
  public final TextView colorNameText;
  public final TextView changeColorText;
  public final View chooseColorButton;

  /**
   * Views are matched by position, and the two TextView parameters can be swapped without a
   * compile error.
   */
  protected ProductColorSectionBinding(Object bindingComponent,
      View root,
      int localFieldCount,
      View colorSwatchLayout,
      TextView colorNameText,
      TextView changeColorText,
      View chooseColorButton) {
    super(bindingComponent, root, localFieldCount);
    this.colorSwatchLayout = colorSwatchLayout;
    this.colorNameText = colorNameText;
    this.changeColorText = changeColorText;
    this.chooseColorButton = chooseColorButton;
  }
}
