/*
 * Builds the shopping cart row binding. mapBindings walks the inflated row, placing the root at
 * index 0 and each id from sViewsWithIds at its listed index. The private constructor then casts
 * those slots into the eleven CartItemBinding fields. Dirty tracking is a single flag set by
 * invalidateAll and cleared by executeBindings, as the layout has no variables.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.norsazo.uk.dulux.R;

/** Binding of layout/adapter_shopping_cart.xml: its views by id; no variables. */
public class AdapterShoppingCartBindingImpl extends CartItemBinding {
  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each index fixes a field: adap_y at 1 becomes productImage, adap_d at 2 colourSwatch, adap_h
    // at 3 productName, and so on through adap_e at 11 as detailsButton.
    sViewsWithIds.put(R.id.adap_y, 1);
    sViewsWithIds.put(R.id.adap_d, 2);
    sViewsWithIds.put(R.id.adap_h, 3);
    sViewsWithIds.put(R.id.adap_j, 4);
    sViewsWithIds.put(R.id.adap_g, 5);
    sViewsWithIds.put(R.id.adap_i, 6);
    sViewsWithIds.put(R.id.adap_l, 7);
    sViewsWithIds.put(R.id.adap_x, 8);
    sViewsWithIds.put(R.id.adap_z, 9);
    sViewsWithIds.put(R.id.adap_k, 10);
    sViewsWithIds.put(R.id.adap_e, 11);
  }

  private long mDirtyFlags = -1L;

  public AdapterShoppingCartBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Twelve slots: the root plus eleven ids.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private AdapterShoppingCartBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // A cast throws ClassCastException if a layout view's type differs, for example if the view at
    // index 3 is not a TextView.
    super(bindingComponent, root, 0,
        (ImageView) bindings[1],
        (View) bindings[2],
        (TextView) bindings[3],
        (TextView) bindings[4],
        (TextView) bindings[5],
        (TextView) bindings[6],
        (TextView) bindings[7],
        (View) bindings[8],
        (View) bindings[9],
        (View) bindings[10],
        (View) bindings[11]);
    ((View) bindings[0]).setTag(null);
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
