/*
 * Binds the checkout form to CheckoutCartContentBinding: mapBindings finds sixteen SimpleEditText
 * fields by id, the shipping ones in slots 1 to 8 and the billing ones in slots 9 to 16, and the
 * constructor passes them on in slot order. The root sits in slot 0 and ends up tagged with this
 * binding. No variables are bound, so the fields' text is never set here and a rebind only clears
 * the dirty flag.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.norsazo.framework.base.SimpleEditText;
import com.norsazo.uk.dulux.R;

/** Binding of layout/layout_checkout_content_add_to_cart.xml: its views by id; no variables. */
public class LayoutCheckoutContentAddToCartBindingImpl extends CheckoutCartContentBinding {
  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Both blocks follow the same field order (email, first and last name, two address lines,
    // city, zip code, phone), so billing slot n+8 pairs with shipping slot n, for example
    // ship_city at 6 and bill_city at 14.
    sViewsWithIds.put(R.id.email, 1);
    sViewsWithIds.put(R.id.ship_first_name, 2);
    sViewsWithIds.put(R.id.ship_last_name, 3);
    sViewsWithIds.put(R.id.ship_address1, 4);
    sViewsWithIds.put(R.id.ship_address2, 5);
    sViewsWithIds.put(R.id.ship_city, 6);
    sViewsWithIds.put(R.id.ship_zipcode, 7);
    sViewsWithIds.put(R.id.ship_phone, 8);
    sViewsWithIds.put(R.id.bill_email, 9);
    sViewsWithIds.put(R.id.bill_first_name, 10);
    sViewsWithIds.put(R.id.bill_last_name, 11);
    sViewsWithIds.put(R.id.bill_address1, 12);
    sViewsWithIds.put(R.id.bill_address2, 13);
    sViewsWithIds.put(R.id.bill_city, 14);
    sViewsWithIds.put(R.id.bill_zipcode, 15);
    sViewsWithIds.put(R.id.bill_phone, 16);
  }

  private long mDirtyFlags = -1L;

  public LayoutCheckoutContentAddToCartBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // A count of 17 is the root plus sixteen fields, one more than the top index, 16.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private LayoutCheckoutContentAddToCartBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Every slot from 1 to 16 is cast to SimpleEditText, so a view of any other type under one of
    // these ids fails the cast when the binding is built.
    super(bindingComponent, root, 0,
        (SimpleEditText) bindings[1],
        (SimpleEditText) bindings[2],
        (SimpleEditText) bindings[3],
        (SimpleEditText) bindings[4],
        (SimpleEditText) bindings[5],
        (SimpleEditText) bindings[6],
        (SimpleEditText) bindings[7],
        (SimpleEditText) bindings[8],
        (SimpleEditText) bindings[9],
        (SimpleEditText) bindings[10],
        (SimpleEditText) bindings[11],
        (SimpleEditText) bindings[12],
        (SimpleEditText) bindings[13],
        (SimpleEditText) bindings[14],
        (SimpleEditText) bindings[15],
        (SimpleEditText) bindings[16]);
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
