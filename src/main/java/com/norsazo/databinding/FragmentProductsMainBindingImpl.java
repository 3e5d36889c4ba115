/*
 * Finds the tab layout and view pager of fragment_products_main through sViewsWithIds and hands
 * them to FragmentProductsMainBinding. With no variables or includes, the state methods only keep
 * mDirtyFlags, which invalidateAll sets and executeBindings clears.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norsazo.uk.dulux.R;

/** Binding of layout/fragment_products_main.xml: its views by id; no variables. */
public class FragmentProductsMainBindingImpl extends FragmentProductsMainBinding {
  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tab_layout, 1);
    sViewsWithIds.put(R.id.view_pager, 2);
  }

  private long mDirtyFlags = -1L;

  public FragmentProductsMainBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Three slots: the root at 0, tab_layout at 1 and view_pager at 2, matching the casts below.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentProductsMainBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (TabLayout) bindings[1],
        (ViewPager) bindings[2]);
    ((View) bindings[0]).setTag(null);
    // Registers this binding on the root so that a later lookup from that view returns it.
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
      // Only this binding's flag counts, as there are no includes to ask.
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
    // Clearing the flag is the whole pass, because no view values depend on data here.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
