/*
 * Binds the discount-code row layout to its views, with no variables. The static table gives nine
 * view ids their slots, the constructor fetches those views through mapBindings and passes them to
 * the superclass in slot order, and mDirtyFlags only records whether a rebind is pending.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.norsazo.uk.dulux.R;

/** Binding of layout/item_shopping_cart_discount_code.xml: its views by id; no variables. */
public class ItemShoppingCartDiscountCodeBindingImpl extends DiscountCodeItemBinding {
  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root view, so the ids take slots 1 to 9, matching bindings[1] to bindings[9]
    // in the constructor.
    sViewsWithIds.put(R.id.item_a, 1);
    sViewsWithIds.put(R.id.item_b, 2);
    sViewsWithIds.put(R.id.item_c, 3);
    sViewsWithIds.put(R.id.item_d, 4);
    sViewsWithIds.put(R.id.item_f, 5);
    sViewsWithIds.put(R.id.item_h, 6);
    sViewsWithIds.put(R.id.item_x, 7);
    sViewsWithIds.put(R.id.item_y, 8);
    sViewsWithIds.put(R.id.item_z, 9);
  }

  /**
   * Nonzero means a rebind is pending; executeBindings resets it to 0.
   */
  private long mDirtyFlags = -1L;

  public ItemShoppingCartDiscountCodeBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ItemShoppingCartDiscountCodeBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (EditText) bindings[1],
        (View) bindings[2],
        (TextView) bindings[3],
        (TextView) bindings[4],
        (TextView) bindings[5],
        (TextView) bindings[6],
        (View) bindings[7],
        (View) bindings[8],
        (View) bindings[9]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so executeBindings runs once after
    // construction.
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
    // The layout declares no variables, so every id is refused.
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
