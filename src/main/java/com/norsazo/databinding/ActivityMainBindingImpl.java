/*
 * Binds the main activity layout. Static tables map each view id, and the included drawer layout,
 * to a slot in an array of 11. The public constructor fills that array from the root and hands the
 * slots to the parent's fields. A single dirty flag records whether a rebind is pending. The
 * layout has no variables, so a binding pass only runs the included drawer binding.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.norsazo.uk.dulux.R;

/**
 * Binding of layout/activity_main.xml: its views by id, and its included layouts; no variables.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {
  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new IncludedLayouts(11);
    // Slot 9 goes to the drawer_main include, which matches the DrawerMainBinding cast in the
    // constructor; slot 0 is the root.
    sIncludes.setIncludes(0,
        new String[] {"drawer_main"},
        new int[] {9},
        new int[] {R.layout.drawer_main});
    // These slot numbers must match the casts in the private constructor, and the root in slot 0
    // has no entry.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.main_toolbar, 1);
    sViewsWithIds.put(R.id.main_menu_icon, 2);
    sViewsWithIds.put(R.id.main_feedback, 3);
    sViewsWithIds.put(R.id.main_start_project, 4);
    sViewsWithIds.put(R.id.main_container, 5);
    sViewsWithIds.put(R.id.main_overlay_container, 6);
    sViewsWithIds.put(R.id.navigationBottom, 7);
    sViewsWithIds.put(R.id.main_toolbar_divider, 8);
    sViewsWithIds.put(R.id.form_container, 10);
  }

  /**
   * Starting with every bit set marks the binding dirty until the first executeBindings clears it.
   */
  private long mDirtyFlags = -1L;

  public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityMainBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (DrawerLayout) bindings[0],
        (Toolbar) bindings[1],
        (ImageView) bindings[2],
        (TextView) bindings[3],
        (ExtendedFloatingActionButton) bindings[4],
        (FrameLayout) bindings[5],
        (FrameLayout) bindings[6],
        (View) bindings[7],
        (View) bindings[8],
        (DrawerMainBinding) bindings[9],
        (FrameLayout) bindings[10]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Schedules the first binding pass, including the drawer's.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // The included binding keeps its own dirty state, so it is invalidated here too, and
    // hasPendingBindings also checks it.
    drawerMain.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (drawerMain.hasPendingBindings()) {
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
    executeBindingsOn(drawerMain);
  }
}
