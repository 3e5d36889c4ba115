/*
 * Holds the product image and name views of the image-and-name layout as public final fields, set
 * once by a layout-specific subclass.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Views of the layout product_image_name_layout that the code reads. */
public abstract class ProductImageNameBinding extends ViewDataBinding {
  public final ImageView productImage;
  public final TextView productNameText;

  /**
   * productImage comes before productNameText in the argument order that subclasses follow.
   */
  protected ProductImageNameBinding(Object bindingComponent,
      View root,
      int localFieldCount,
      ImageView productImage,
      TextView productNameText) {
    super(bindingComponent, root, localFieldCount);
    this.productImage = productImage;
    this.productNameText = productNameText;
  }
}
