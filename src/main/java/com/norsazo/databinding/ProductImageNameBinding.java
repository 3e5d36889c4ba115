package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the layout product_image_name_layout that the code reads. */
public abstract class ProductImageNameBinding extends ViewDataBinding {
  public final android.widget.ImageView productImage;
  public final android.widget.TextView productNameText;

  protected ProductImageNameBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView productImage, android.widget.TextView productNameText) {
    super(bindingComponent, root, localFieldCount);
    this.productImage = productImage;
    this.productNameText = productNameText;
  }
}
