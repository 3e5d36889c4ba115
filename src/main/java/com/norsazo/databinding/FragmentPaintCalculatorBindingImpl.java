/*
 * Builds the paint-calculator binding from one walk of the view tree into a six-slot array: the
 * root plus the five ids listed in the static block. Each slot is cast to the field type the base
 * class declares. The layout has no variables, so invalidateAll only marks the binding dirty and
 * requests a rebind, and executeBindings just clears the mark.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.norsazo.uk.dulux.R;

/** Binding of layout/fragment_paint_calculator.xml: its views by id; no variables. */
public class FragmentPaintCalculatorBindingImpl extends FragmentPaintCalculatorBinding {
  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back_button, 1);
    sViewsWithIds.put(R.id.tab_layout, 2);
    sViewsWithIds.put(R.id.view_pager, 3);
    sViewsWithIds.put(R.id.keypad_container, 4);
    sViewsWithIds.put(R.id.keypad_grid, 5);
  }

  private long mDirtyFlags = -1L;

  public FragmentPaintCalculatorBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 6 must be one more than the highest slot number in sViewsWithIds; a smaller count would
    // leave no slot for that index.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentPaintCalculatorBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (View) bindings[1],
        (TabLayout) bindings[2],
        (ViewPager2) bindings[3],
        (FrameLayout) bindings[4],
        (GridView) bindings[5]);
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
    // Returning false means no change to an observed field is handled, since none are registered.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
