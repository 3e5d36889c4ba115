/*
 * Gives the market section's add-to-cart, retailers and store-finder buttons to
 * MarketSectionBinding after a single tree walk by the data binding base class. The binding
 * carries no variables, so its update cycle only sets and clears a dirty flag.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.norsazo.uk.dulux.R;

/**
 * Binding of layout/product_details_page_market_section_layout.xml: its views by id; no variables.
 */
public class ProductDetailsPageMarketSectionLayoutBindingImpl extends MarketSectionBinding {
  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.add_to_cart_button, 1);
    sViewsWithIds.put(R.id.retailers_button, 2);
    sViewsWithIds.put(R.id.store_finder_button, 3);
  }

  private long mDirtyFlags = -1L;

  public ProductDetailsPageMarketSectionLayoutBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Size 4: slot 0 for the root and slots 1 to 3 for the ids mapped above, which the next
    // constructor passes on in that order.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ProductDetailsPageMarketSectionLayoutBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (View) bindings[1],
        (View) bindings[2],
        (View) bindings[3]);
    ((View) bindings[0]).setTag(null);
    // Attaches this binding to the root view so it can be retrieved from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        // True from construction or invalidateAll until executeBindings next runs.
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
