/*
 * Maps a three-slot array into ProductDetailsBaseBinding: a FrameLayout root, one included
 * progress bar layout and one id-tagged LinearLayout. Each dirty-flag method first handles this
 * binding's own flag and then passes on to the included binding, which executeBindings runs after
 * clearing the flag.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.norsazo.uk.dulux.R;

public class ProductDetailsBinding extends ProductDetailsBaseBinding {
  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // The three slots hold the root at 0, the include placed inside it at 1, and
    // R.id.product_details_page_container_section at 2.
    sIncludes = new IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"full_screen_progress_bar"},
        new int[] {1},
        new int[] {R.layout.full_screen_progress_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.product_details_page_container_section, 2);
  }

  public long mDirtyFlags = -1L;

  @NonNull
  public final FrameLayout productDetailsContainer;

  public ProductDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ProductDetailsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1,
        (FullScreenProgressBarBinding) bindings[1],
        (LinearLayout) bindings[2]);
    this.productDetailsContainer = (FrameLayout) bindings[0];
    this.productDetailsContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is 1 << 1, the bit above the single local field slot passed to the super
        // constructor.
        mDirtyFlags = 0x2L;
    }
    fullScreenProgress.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding keeps this binding pending even after its own flag has
    // been cleared.
    if (fullScreenProgress.hasPendingBindings()) {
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
    executeBindingsOn(fullScreenProgress);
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
