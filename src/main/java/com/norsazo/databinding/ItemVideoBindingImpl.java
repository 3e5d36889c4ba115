/*
 * Maps the item_y and item_x views of a row layout to slots 1 and 2, hands them with the root in
 * slot 0 to VideoItemBinding, and stores this binding on the root. With no variables and no
 * observed fields, a rebind only clears the dirty flag: invalidateAll sets it, requestRebind
 * schedules executeBindings, and that resets it.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.norsazo.uk.dulux.R;

/** Binding of layout/item_video.xml: its views by id, the root being the tapped row (item_b); no variables. */
public class ItemVideoBindingImpl extends VideoItemBinding {
  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps a view id to its slot in the array mapBindings fills; slot 0 is left for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_y, 1);
    sViewsWithIds.put(R.id.item_x, 2);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces -1 with 0x1, and
   * executeBindings later sets it to 0.
   */
  private long mDirtyFlags = -1L;

  public ItemVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemVideoBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (ImageView) bindings[1],
        (TextView) bindings[2],
        (View) bindings[0]);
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
