/*
 * Creates the my-product binding by mapping the view tree once into a five-slot array, with the
 * root in slot 0 and the four id-tagged views in slots 1 to 4. It then hands the cast views to the
 * base class. With no variables or observables, the rebind cycle is bookkeeping only:
 * invalidateAll marks the binding dirty and asks for a rebind, and executeBindings clears the
 * mark.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;

import com.norsazo.uk.dulux.R;

/** Binding of layout/fragment_my_product.xml: its views by id; no variables. */
public class FragmentMyProductBindingImpl extends FragmentMyProductBinding {
  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scroll_view, 1);
    sViewsWithIds.put(R.id.empty_view, 2);
    sViewsWithIds.put(R.id.loading_view, 3);
    sViewsWithIds.put(R.id.products_container, 4);
  }

  private long mDirtyFlags = -1L;

  public FragmentMyProductBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The count 5 is the root plus the four ids put in sViewsWithIds. It sizes the array that the
    // private constructor indexes.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentMyProductBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (ScrollView) bindings[1],
        (LinearLayout) bindings[2],
        (ProgressBar) bindings[3],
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
    // Rejects every variable id.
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
