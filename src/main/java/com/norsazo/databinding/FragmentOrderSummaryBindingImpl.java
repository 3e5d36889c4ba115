/*
 * Builds the order-summary binding by mapping the view tree once into an eight-slot array, with
 * the root in slot 0 and the seven id-tagged views in slots 1 to 7. Each slot is then cast to its
 * base class field type. The layout has no variables or observed fields, so setVariable and
 * onFieldChange return false and the rebind cycle only sets and clears a dirty bit.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.uk.dulux.R;

/** Binding of layout/fragment_order_summary.xml: its views by id; no variables. */
public class FragmentOrderSummaryBindingImpl extends FragmentOrderSummaryBinding {
  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.close_button, 1);
    sViewsWithIds.put(R.id.total_title_text, 2);
    // total_text and item_count_text also appear in the delivery-options table. Each table is
    // resolved only against the tree under its own root, so the two do not clash.
    sViewsWithIds.put(R.id.total_text, 3);
    sViewsWithIds.put(R.id.item_count_text, 4);
    sViewsWithIds.put(R.id.progress_bar, 5);
    sViewsWithIds.put(R.id.summary_list, 6);
    sViewsWithIds.put(R.id.dismiss_button, 7);
  }

  private long mDirtyFlags = -1L;

  public FragmentOrderSummaryBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentOrderSummaryBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (View) bindings[1],
        (TextView) bindings[2],
        (TextView) bindings[3],
        (TextView) bindings[4],
        (ProgressBar) bindings[5],
        (RecyclerView) bindings[6],
        (View) bindings[7]);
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
      // Reads the flag under the same lock that invalidateAll and executeBindings use to write it.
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
