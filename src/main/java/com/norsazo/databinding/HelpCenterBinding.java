/*
 * Maps a three-slot view array, made of a LinearLayout root and two id-tagged text views, into
 * HelpCenterBaseBinding and keeps a single dirty flag. The constructor clears the root's tag,
 * stores this binding on it and calls invalidateAll. executeBindings only clears the flag, since
 * setVariable and onFieldChange accept nothing.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norsazo.uk.dulux.R;

public class HelpCenterBinding extends HelpCenterBaseBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // R.id.navigation_item_help_center_title goes to slot 1 and becomes titleView;
        // R.id.navigation_item_video_guide goes to slot 2 and becomes subtitleView.
        sViewsWithIds.put(R.id.navigation_item_help_center_title, 1);
        sViewsWithIds.put(R.id.navigation_item_video_guide, 2);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public HelpCenterBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public HelpCenterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.norsazo.framework.base.SimpleTextView) bindings[1]
            , (com.norsazo.framework.base.SimpleTextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
    }
    /**
     * Although it is declared after the methods, this initializer runs before the constructor
     * body, so the 0x1 written by invalidateAll replaces this all-ones value.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
