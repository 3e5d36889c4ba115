/*
 * Binds fragment_search_page's search field, results container, tab layout and view pager to the
 * fields of SearchPageBinding. The public constructor lets mapBindings fill a five-slot array, and
 * the private one casts it and registers the binding on the root. After that, the dirty-flag
 * methods only track pending passes, as there are no variables to bind.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norsazo.framework.base.SimpleSearchEditText;
import com.norsazo.uk.dulux.R;

/** Binding of layout/fragment_search_page.xml: its views by id; no variables. */
public class FragmentSearchPageBindingImpl extends SearchPageBinding {
  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.search_edit_text, 1);
    sViewsWithIds.put(R.id.search_results_layout, 2);
    sViewsWithIds.put(R.id.tab_layout, 3);
    sViewsWithIds.put(R.id.view_pager, 4);
  }

  private long mDirtyFlags = -1L;

  public FragmentSearchPageBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Five slots: the root at 0 and the four ids at 1 to 4.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentSearchPageBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // search_results_layout in slot 2 is kept as a plain View; the other slots are cast to their
    // widget types.
    super(bindingComponent, root, 0,
        (SimpleSearchEditText) bindings[1],
        (View) bindings[2],
        (TabLayout) bindings[3],
        (ViewPager) bindings[4]);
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
    // Rejects every variable id, since this binding has none.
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
