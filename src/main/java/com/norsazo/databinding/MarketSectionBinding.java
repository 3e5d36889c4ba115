/*
 * Holds three views of the product details market section as final fields, each typed as plain
 * View: add to cart, retailers and store finder. Each is set once by the subclass constructor.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the layout product_details_page_market_section_layout that the code reads. */
public abstract class MarketSectionBinding extends ViewDataBinding {
  public final View addToCartButton;
  public final View retailersButton;
  public final View storeFinderButton;

  protected MarketSectionBinding(Object bindingComponent,
      View root,
      int localFieldCount,
      View addToCartButton,
      View retailersButton,
      View storeFinderButton) {
    super(bindingComponent, root, localFieldCount);
    this.addToCartButton = addToCartButton;
    this.retailersButton = retailersButton;
    this.storeFinderButton = storeFinderButton;
  }
}
