package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the layout product_details_page_market_section_layout that the code reads. */
public abstract class MarketSectionBinding extends ViewDataBinding {
  public final android.view.View addToCartButton;
  public final android.view.View retailersButton;
  public final android.view.View storeFinderButton;

  protected MarketSectionBinding(Object bindingComponent, View root, int localFieldCount, android.view.View addToCartButton, android.view.View retailersButton, android.view.View storeFinderButton) {
    super(bindingComponent, root, localFieldCount);
    this.addToCartButton = addToCartButton;
    this.retailersButton = retailersButton;
    this.storeFinderButton = storeFinderButton;
  }
}
