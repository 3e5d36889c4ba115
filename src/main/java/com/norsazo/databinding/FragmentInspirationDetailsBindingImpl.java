/*
 * Binds the inspiration-details layout to the LinearTextBaseBinding base, filling its four view
 * fields from one walk of the view tree into a five-slot array. The slot order set in the static
 * block must match the order of the casts in the private constructor: a LinearLayout, a TextView,
 * an ImageView and a SimpleTextView. Rebind requests only toggle the dirty flag, because the
 * layout has no variables.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.uk.dulux.R;

/** Binding of layout/fragment_inspiration_details.xml: its views by id; no variables. */
public class FragmentInspirationDetailsBindingImpl extends LinearTextBaseBinding {
  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The slot numbers here are the array indexes the constructor reads. If one of these ids is
    // not found in the inflated tree, its slot stays null and the matching field is null.
    sViewsWithIds.put(R.id.containder, 1);
    sViewsWithIds.put(R.id.text_view, 2);
    sViewsWithIds.put(R.id.image_view, 3);
    sViewsWithIds.put(R.id.side_text, 4);
  }

  private long mDirtyFlags = -1L;

  public FragmentInspirationDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentInspirationDetailsBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (LinearLayout) bindings[1],
        (TextView) bindings[2],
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
