/*
 * Exposes the heading and body text views of the product description section as fields that a
 * layout-specific subclass fills once in its constructor.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Views of the layout product_descripton_product_details_page_section that the code reads. */
public abstract class ProductDescriptionSectionBinding extends ViewDataBinding {
  public final View descriptionHeading;
  /**
   * This is the only view here typed as TextView, so its text can be set without a cast.
   */
  public final TextView descriptionText;

  protected ProductDescriptionSectionBinding(Object bindingComponent,
      View root,
      int localFieldCount,
      View descriptionHeading,
      TextView descriptionText) {
    super(bindingComponent, root, localFieldCount);
    this.descriptionHeading = descriptionHeading;
    this.descriptionText = descriptionText;
  }
}
