/*
 * Finds the eight id-mapped views of fragment_search_store and hands them to
 * FragmentSearchStoreBinding, which has eleven view fields, so three slots are passed twice. The
 * public constructor runs mapBindings over a nine-slot array and the private one casts and
 * forwards it. With no variables, includes or observed fields, the remaining methods only track a
 * dirty flag under the object's lock.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleSearchEditText;
import com.norsazo.uk.dulux.R;

/**
 * Binding of layout/fragment_search_store.xml: its views by id; no variables. The code also names
 * ll_search_results storeListLayout, edStoreSearch searchEditText and btn_search_this_location
 * searchThisLocationView.
 */
public class FragmentSearchStoreBindingImpl extends FragmentSearchStoreBinding {
  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.edStoreSearch, 1);
    sViewsWithIds.put(R.id.ivFilter, 2);
    sViewsWithIds.put(R.id.tv_filter_count, 3);
    sViewsWithIds.put(R.id.btn_search_this_location, 4);
    sViewsWithIds.put(R.id.ll_search_prompt, 5);
    sViewsWithIds.put(R.id.ll_search_results, 6);
    sViewsWithIds.put(R.id.rvSearchResults, 7);
    sViewsWithIds.put(R.id.llEmptyView, 8);
  }

  private long mDirtyFlags = -1L;

  public FragmentSearchStoreBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Nine slots: the root at 0 and edStoreSearch through llEmptyView at 1 to 8.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentSearchStoreBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slot 6 goes first as storeListLayout and again as llSearchResults. Slots 1 and 4 likewise
    // fill two fields each, so both fields of a pair always hold the same view.
    super(bindingComponent, root, 0,
        (LinearLayout) bindings[6],
        (SimpleSearchEditText) bindings[1],
        (SimpleSearchEditText) bindings[1],
        (ImageView) bindings[2],
        (TextView) bindings[3],
        (View) bindings[4],
        (View) bindings[4],
        (LinearLayout) bindings[5],
        (LinearLayout) bindings[6],
        (RecyclerView) bindings[7],
        (LinearLayout) bindings[8]);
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
    // A pass writes nothing into views; it only clears the flag set by invalidateAll.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
