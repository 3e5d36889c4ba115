/*
 * Binds the drawer layout, whose root holds one view with an id and one included bottom section
 * with its own binding. mapBindings walks the root, fills a three-slot array and creates the
 * included binding at index 2. This class forwards invalidation, pending checks and execution to
 * that child, so both rebind together.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.norsazo.uk.dulux.R;

/** Binding of layout/drawer_main.xml: its views by id, and its included layouts; no variables. */
public class DrawerMainBindingImpl extends DrawerMainBinding {
  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new IncludedLayouts(3);
    // Declares that the view at index 0, the root, includes layout_nav_drawer_bottom, and that the
    // included layout's binding goes into slot 2.
    sIncludes.setIncludes(0,
        new String[] {"layout_nav_drawer_bottom"},
        new int[] {2},
        new int[] {R.layout.layout_nav_drawer_bottom});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.navigation_item_video, 1);
  }

  private long mDirtyFlags = -1L;

  public DrawerMainBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private DrawerMainBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (View) bindings[1],
        (LayoutNavDrawerBottomBinding) bindings[2]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // Invalidating the child here means one call on the drawer also refreshes the bottom section.
    navDrawerBottom.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the child alone is enough to report true, even after this binding's own
    // flags are clear.
    if (navDrawerBottom.hasPendingBindings()) {
      return true;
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
    // Runs the included binding's pending work after clearing this one's flags.
    executeBindingsOn(navDrawerBottom);
  }
}
