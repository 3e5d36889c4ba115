/*
 * Binds one height-and-width entry to PaintHeightWidthBinding: mapBindings finds a product name, a
 * delete button and, for each of height and width, a container, label, value and unit, in slots 1
 * to 10. The constructor passes them on in slot order after the root in slot 0. The layout binds
 * no variables, so values are never written here and each rebind only clears the dirty flag.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.norsazo.uk.dulux.R;

/** Binding of layout/layout_height_width.xml: its views by id; no variables. */
public class LayoutHeightWidthBindingImpl extends PaintHeightWidthBinding {
  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.product_name_text, 1);
    sViewsWithIds.put(R.id.delete_button, 2);
    // Height and width follow the same four-view pattern, so each width slot is the matching
    // height slot plus 4, for example height_value at 5 and width_value at 9.
    sViewsWithIds.put(R.id.height_layout, 3);
    sViewsWithIds.put(R.id.height_label, 4);
    sViewsWithIds.put(R.id.height_value, 5);
    sViewsWithIds.put(R.id.height_unit, 6);
    sViewsWithIds.put(R.id.width_layout, 7);
    sViewsWithIds.put(R.id.width_label, 8);
    sViewsWithIds.put(R.id.width_value, 9);
    sViewsWithIds.put(R.id.width_unit, 10);
  }

  private long mDirtyFlags = -1L;

  public LayoutHeightWidthBindingImpl(DataBindingComponent bindingComponent, View root) {
    // A count of 11 is the root plus ten ids, one more than the top index, 10.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private LayoutHeightWidthBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (TextView) bindings[1],
        (View) bindings[2],
        (View) bindings[3],
        (TextView) bindings[4],
        (TextView) bindings[5],
        (TextView) bindings[6],
        (View) bindings[7],
        (TextView) bindings[8],
        (TextView) bindings[9],
        (TextView) bindings[10]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Marks the binding dirty once, so the first scheduled pass clears the flag.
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
