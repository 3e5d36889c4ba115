/*
 * Maps a twelve-slot view array into OrderConfirmationBaseBinding. The array holds a root, one
 * included progress bar layout and ten id-tagged views, including a step progress view, a nested
 * scroll view, an image and several text views. Dirty-flag handling extends to the included
 * binding reached through loaderLayout. Invalidating, checking for pending work and executing all
 * pass on to it after this binding's own flag.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.norsazo.framework.stepprogressbar.HorizontalStepView;
import com.norsazo.uk.dulux.R;

public class OrderConfirmationBinding extends OrderConfirmationBaseBinding {
  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // setIncludes(0, ...) places full_screen_progress_bar inside the root at slot 0 and puts its
    // binding in slot 1, which the constructor passes on as a FullScreenProgressBarBinding.
    sIncludes = new IncludedLayouts(12);
    sIncludes.setIncludes(0, 
        new String[] {"full_screen_progress_bar"},
        new int[] {1},
        new int[] {R.layout.full_screen_progress_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_no_of_items, 3);
    sViewsWithIds.put(R.id.total_amount, 4);
    sViewsWithIds.put(R.id.content_order_summery, 5);
    sViewsWithIds.put(R.id.cart_state, 6);
    sViewsWithIds.put(R.id.scroll_view_rdbtns, 7);
    sViewsWithIds.put(R.id.confirmation_lyt, 8);
    sViewsWithIds.put(R.id.confirmationiv, 9);
    sViewsWithIds.put(R.id.confirmation_title, 10);
    sViewsWithIds.put(R.id.confirmation_msg, 11);
  }

  public long mDirtyFlags = -1L;

  public OrderConfirmationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  public OrderConfirmationBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field slot is reserved here, and invalidateAll's flag 0x2 is 1 << 1, the bit just
    // above it.
    super(bindingComponent, root, 1,
        (HorizontalStepView) bindings[6],
        (RelativeLayout) bindings[8],
        (com.norsazo.framework.base.SimpleTextView) bindings[11],
        (com.norsazo.framework.base.SimpleTextView) bindings[10],
        (ImageView) bindings[9],
        (FullScreenProgressBarBinding) bindings[1],
        (LinearLayout) bindings[5],
        (RelativeLayout) bindings[0],
        (NestedScrollView) bindings[7],
        (com.norsazo.framework.base.SimpleTextView) bindings[4],
        (com.norsazo.framework.base.SimpleTextView) bindings[3],
        (com.norsazo.framework.base.SimpleTextView) bindings[2]
        );
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    loaderLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding counts as pending for this one, even when this
    // binding's own flag is 0.
    if (loaderLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // The own flag is cleared first, and then the included binding's pending bindings are run.
    executeBindingsOn(loaderLayout);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
