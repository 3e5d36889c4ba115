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

/** Binding of layout/fragment_search_store.xml: its views by id; no variables. */
public class FragmentSearchStoreBindingImpl extends FragmentSearchStoreBinding {
  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.store_list_layout, 1);
    sViewsWithIds.put(R.id.search_edit_text, 2);
    sViewsWithIds.put(R.id.edStoreSearch, 3);
    sViewsWithIds.put(R.id.ivFilter, 4);
    sViewsWithIds.put(R.id.tv_filter_count, 5);
    sViewsWithIds.put(R.id.search_this_location_view, 6);
    sViewsWithIds.put(R.id.btn_search_this_location, 7);
    sViewsWithIds.put(R.id.ll_search_prompt, 8);
    sViewsWithIds.put(R.id.ll_search_results, 9);
    sViewsWithIds.put(R.id.rvSearchResults, 10);
    sViewsWithIds.put(R.id.llEmptyView, 11);
  }

  private long mDirtyFlags = -1L;

  public FragmentSearchStoreBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private FragmentSearchStoreBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (LinearLayout) bindings[1],
        (SimpleSearchEditText) bindings[2],
        (SimpleSearchEditText) bindings[3],
        (ImageView) bindings[4],
        (TextView) bindings[5],
        (View) bindings[6],
        (View) bindings[7],
        (LinearLayout) bindings[8],
        (LinearLayout) bindings[9],
        (RecyclerView) bindings[10],
        (LinearLayout) bindings[11]);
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
