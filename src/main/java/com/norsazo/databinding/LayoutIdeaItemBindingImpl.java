/*
 * Binds an idea row to IdeaItemBinding: mapBindings finds the presentation button, an empty-state
 * view and three LinearLayout sections (colour, product and visualization) in slots 1 to 5. The
 * root itself is also passed on as the first view argument, then has its plain tag cleared and
 * this binding stored on it. The layout binds no variables, so a rebind only clears the dirty
 * flag.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.norsazo.uk.dulux.R;

/** Binding of layout/layout_idea_item.xml: its views by id; no variables. */
public class LayoutIdeaItemBindingImpl extends IdeaItemBinding {
  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.presentation_button, 1);
    sViewsWithIds.put(R.id.empty_state_view, 2);
    sViewsWithIds.put(R.id.colour_view, 3);
    sViewsWithIds.put(R.id.product_view, 4);
    sViewsWithIds.put(R.id.visualization_view, 5);
  }

  private long mDirtyFlags = -1L;

  public LayoutIdeaItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // A count of 6 holds the root at slot 0 and the five ids in slots 1 to 5.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private LayoutIdeaItemBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The root in slot 0 is cast to LinearLayout, so the layout's top view must be one, and slots
    // 3 to 5 must be LinearLayouts as well, or construction fails.
    super(bindingComponent, root, 0,
        (LinearLayout) bindings[0],
        (View) bindings[1],
        (View) bindings[2],
        (LinearLayout) bindings[3],
        (LinearLayout) bindings[4],
        (LinearLayout) bindings[5]);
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
