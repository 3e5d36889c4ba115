/*
 * Binds the my-colors layout to LayoutMyColorsBinding. The public constructor looks up four views
 * by id into a five-slot array and casts slots 1 to 4 into the parent's fields in order: a
 * ProgressBar, two plain views, then a LinearLayout. It then clears the root's tag, links the
 * binding to the root and marks it dirty. With no variables or watched fields, executeBindings
 * only clears that mark.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;

import com.norsazo.uk.dulux.R;

/** Binding of layout/layout_my_colors.xml: its views by id; no variables. */
public class LayoutMyColorsBindingImpl extends LayoutMyColorsBinding {
  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 4 follow the parent's constructor order, so loading_view reaches loadingView and
    // ideas_container reaches ideasContainer.
    sViewsWithIds.put(R.id.loading_view, 1);
    sViewsWithIds.put(R.id.empty_view, 2);
    sViewsWithIds.put(R.id.content_view, 3);
    sViewsWithIds.put(R.id.ideas_container, 4);
  }

  private long mDirtyFlags = -1L;

  public LayoutMyColorsBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private LayoutMyColorsBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // If a view's real class does not match its cast here, for example if ideas_container is not a
    // LinearLayout, construction throws ClassCastException.
    super(bindingComponent, root, 0,
        (ProgressBar) bindings[1],
        (View) bindings[2],
        (View) bindings[3],
        (LinearLayout) bindings[4]);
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
