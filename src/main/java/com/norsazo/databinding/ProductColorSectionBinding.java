package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the layout product_color_section_product_detail_page that the code reads. */
public abstract class ProductColorSectionBinding extends ViewDataBinding {
  public final android.view.View colorSwatchLayout;
  public final android.widget.TextView colorNameText;
  public final android.widget.TextView changeColorText;
  public final android.view.View chooseColorButton;

  protected ProductColorSectionBinding(Object bindingComponent, View root, int localFieldCount, android.view.View colorSwatchLayout, android.widget.TextView colorNameText, android.widget.TextView changeColorText, android.view.View chooseColorButton) {
    super(bindingComponent, root, localFieldCount);
    this.colorSwatchLayout = colorSwatchLayout;
    this.colorNameText = colorNameText;
    this.changeColorText = changeColorText;
    this.chooseColorButton = chooseColorButton;
  }
}
