/*
 * Binds the add-to-cart alert layout to TwoButtonDialogBaseBinding: mapBindings finds the negative
 * and positive buttons, the close icon and the message text by id and puts them in slots 1 to 4.
 * The constructor then hands them on in that order after the root in slot 0. No variables exist,
 * so rebinding only resets the dirty flag.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.uk.dulux.R;

/** Binding of layout/layout_alert_add_to_cart.xml: its views by id; no variables. */
public class LayoutAlertAddToCartBindingImpl extends TwoButtonDialogBaseBinding {
  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers must agree with the argument order in the constructor below: a button slot
    // holding the image view fails the cast, while swapping the two buttons compiles and runs but
    // binds each to the other.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_negative_alert, 1);
    sViewsWithIds.put(R.id.btn_positive_alert, 2);
    sViewsWithIds.put(R.id.close_alert_dialog_iv, 3);
    sViewsWithIds.put(R.id.dialog_message_text, 4);
  }

  private long mDirtyFlags = -1L;

  public LayoutAlertAddToCartBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private LayoutAlertAddToCartBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (SimpleButton) bindings[1],
        (SimpleButton) bindings[2],
        (ImageView) bindings[3],
        (SimpleTextView) bindings[4]);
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
