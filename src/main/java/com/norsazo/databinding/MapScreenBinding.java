/*
 * Binds a layout with a FrameLayout root that includes the full_screen_progress_bar layout,
 * passing the included binding and six views to MapScreenBaseBinding. The included binding, held
 * in fullScreenProgressBar, follows this binding: invalidateAll invalidates it too,
 * hasPendingBindings also reports its pending work, and executeBindings runs it after clearing
 * this binding's own flags.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.uk.dulux.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class MapScreenBinding extends MapScreenBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The include is declared on slot 0, the root, and its binding lands in slot 1. The table
        // size 8 matches the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0
                , new String[]{"full_screen_progress_bar"}
                , new int[]{1}
                , new int[]{R.layout.full_screen_progress_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map_component, 2);
        sViewsWithIds.put(R.id.search_component, 3);
        sViewsWithIds.put(R.id.fbListBtn, 4);
        sViewsWithIds.put(R.id.fbGpsBtn, 5);
        sViewsWithIds.put(R.id.info_component, 6);
        sViewsWithIds.put(R.id.flParent, 7);
    }
    public long mDirtyFlags = -1L;
    // views
    public final FrameLayout rootFrame;

    public MapScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public MapScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one local field to the parent, where the bindings without includes pass
        // 0. Slot 5 (fbGpsBtn) comes before slot 4 (fbListBtn) to follow the parent's parameter
        // order.
        super(bindingComponent, root, 1
                , (FullScreenProgressBarBinding) bindings[1]
                , (FloatingActionButton) bindings[5]
                , (FloatingActionButton) bindings[4]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[3]
        );
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L sits above the bit of the one local field declared in the constructor, so
                // it differs from the 0x1L used by the bindings that declare none.
                mDirtyFlags = 0x2L;
        }
        fullScreenProgressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fullScreenProgressBar.hasPendingBindings()) {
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
        // The included binding is executed after this binding's flags are cleared, so its views
        // update in the same pass.
        executeBindingsOn(fullScreenProgressBar);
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
