/*
 * Wraps the delivery option row's root in a binding whose only state is a dirty flag. The
 * constructors map the root, tag it and call invalidateAll, which sets the flag and schedules a
 * rebind. Until executeBindings clears the flag, hasPendingBindings reports true. setVariable and
 * onFieldChange refuse every input, since the layout declares no variables and observes nothing.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.norsazo.uk.dulux.R;

/** Binding of layout/adapter_delivery_options.xml: its views by id; no variables. */
public class AdapterDeliveryOptionsBindingImpl extends AdapterDeliveryOptionsBinding {
  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
  }

  private long mDirtyFlags = -1L;

  public AdapterDeliveryOptionsBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Array size 1 holds just the root at index 0, because sViewsWithIds has no entries and there
    // are no includes.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private AdapterDeliveryOptionsBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0);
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
