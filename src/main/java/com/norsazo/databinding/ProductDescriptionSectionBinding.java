package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the layout product_descripton_product_details_page_section that the code reads. */
public abstract class ProductDescriptionSectionBinding extends ViewDataBinding {
  public final android.view.View descriptionHeading;
  public final android.widget.TextView descriptionText;

  protected ProductDescriptionSectionBinding(Object bindingComponent, View root, int localFieldCount, android.view.View descriptionHeading, android.widget.TextView descriptionText) {
    super(bindingComponent, root, localFieldCount);
    this.descriptionHeading = descriptionHeading;
    this.descriptionText = descriptionText;
  }
}
