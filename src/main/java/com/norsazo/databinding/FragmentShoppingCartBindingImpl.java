/*
 * Builds the shopping-cart binding from a 12-slot array that mapBindings fills with nine views by
 * id and two instances of the same progress-bar layout included in the root. The private
 * constructor casts the slots into FragmentShoppingCartBinding's fields. invalidateAll,
 * hasPendingBindings and executeBindings then act first on this binding's dirty flag and then on
 * loaderLayout and progressLayout, in that order. No variables or observed fields exist.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.uk.dulux.R;

/**
 * Binding of layout/fragment_shopping_cart.xml: its views by id, and its included layouts; no
 * variables.
 */
public class FragmentShoppingCartBindingImpl extends FragmentShoppingCartBinding {
  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    // Both includes name the same layout but take distinct slots, 10 and 11, so each gets its own
    // binding. The three arrays line up by position.
    sIncludes = new IncludedLayouts(12);
    sIncludes.setIncludes(0,
        new String[] {"full_screen_progress_bar", "full_screen_progress_bar"},
        new int[] {10, 11},
        new int[] {R.layout.full_screen_progress_bar, R.layout.full_screen_progress_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back_button, 1);
    sViewsWithIds.put(R.id.item_count_text, 2);
    sViewsWithIds.put(R.id.cart_layout, 3);
    sViewsWithIds.put(R.id.cart_container, 4);
    sViewsWithIds.put(R.id.cart_recycler_view, 5);
    sViewsWithIds.put(R.id.total_text, 6);
    sViewsWithIds.put(R.id.checkout_button, 7);
    sViewsWithIds.put(R.id.empty_cart_layout, 8);
    sViewsWithIds.put(R.id.empty_message, 9);
  }

  private long mDirtyFlags = -1L;

  public FragmentShoppingCartBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 12 slots: the root at 0, ids at 1 to 9, and includes at 10 and 11.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private FragmentShoppingCartBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (View) bindings[1],
        (TextView) bindings[2],
        (View) bindings[3],
        (View) bindings[4],
        (RecyclerView) bindings[5],
        (TextView) bindings[6],
        (View) bindings[7],
        (View) bindings[8],
        (View) bindings[9],
        (FullScreenProgressBarBinding) bindings[10],
        (FullScreenProgressBarBinding) bindings[11]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    loaderLayout.invalidateAll();
    progressLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (loaderLayout.hasPendingBindings()) {
      return true;
    }
    // Any one pending part makes the whole binding pending, and the checks stop at the first true.
    if (progressLayout.hasPendingBindings()) {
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
    // Runs the includes' own passes, loaderLayout before progressLayout; this binding itself
    // writes nothing into views.
    executeBindingsOn(loaderLayout);
    executeBindingsOn(progressLayout);
  }
}
