/*
 * Connects the inflated store filter layout to the four typed view fields of its base class and
 * runs the data-binding dirty-flag cycle with nothing to bind. The constructor collects the views
 * into an array through the id table and hands them to the superclass. It then marks itself dirty
 * and requests a rebind. executeBindings only clears the flag.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.norsazo.uk.dulux.R;

/** Binding of layout/fragment_store_filter.xml: its views by id; no variables. */
public class FragmentStoreFilterBindingImpl extends FragmentStoreFilterBinding {
  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id names a slot in the bindings array. Slot 0 holds the root, so these four ids take
    // slots 1 to 4 and mapBindings is asked for 5 slots.
    sViewsWithIds.put(R.id.ivClose, 1);
    sViewsWithIds.put(R.id.tvClearSelection, 2);
    sViewsWithIds.put(R.id.llFilterContainer, 3);
    sViewsWithIds.put(R.id.btnFilterBtn, 4);
  }

  /**
   * Starts at -1, with every bit set, so the binding counts as pending even before invalidateAll
   * runs. A value of 0 means nothing is pending.
   */
  private long mDirtyFlags = -1L;

  public FragmentStoreFilterBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentStoreFilterBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Each cast must match the widget type in the layout, otherwise this line throws
    // ClassCastException.
    super(bindingComponent, root, 0,
        (ImageView) bindings[1],
        (TextView) bindings[2],
        (LinearLayout) bindings[3],
        (Button) bindings[4]);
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
