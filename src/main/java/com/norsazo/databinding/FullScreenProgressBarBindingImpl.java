/*
 * Binds the full-screen progress layout by locating five progress bars by id and passing them to
 * the base class. After that it only runs the dirty-flag cycle. The constructor requests a first
 * rebind, and executeBindings clears the flag without touching any view.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;

import com.norsazo.uk.dulux.R;

/** Binding of layout/full_screen_progress_bar.xml: its views by id; no variables. */
public class FullScreenProgressBarBindingImpl extends FullScreenProgressBarBinding {
  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The five ids fill slots 1 to 5 in superclass parameter order. Slot 0 is the root, giving the
    // size 6 passed below.
    sViewsWithIds.put(R.id.progress_view, 1);
    sViewsWithIds.put(R.id.loader, 2);
    sViewsWithIds.put(R.id.progress_bar, 3);
    sViewsWithIds.put(R.id.coupon_progress_bar, 4);
    sViewsWithIds.put(R.id.loading_view, 5);
  }

  private long mDirtyFlags = -1L;

  public FullScreenProgressBarBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FullScreenProgressBarBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Every slot is cast to ProgressBar, so each of the five ids must name a ProgressBar or a
    // subclass of it in the layout.
    super(bindingComponent, root, 0,
        (ProgressBar) bindings[1],
        (ProgressBar) bindings[2],
        (ProgressBar) bindings[3],
        (ProgressBar) bindings[4],
        (ProgressBar) bindings[5]);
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
      // Returns true from construction, when the flag is -1, or after invalidateAll, when it is 1,
      // until executeBindings resets it to 0.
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
