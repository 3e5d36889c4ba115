/*
 * Maps a linear root with a frame and a title text onto its base fields. Two ids, the frame from
 * this package's R and the title from another package's R, fill slots 1 and 2 of a three-slot
 * array. Each invalidateAll sets the dirty flag and asks for a rebind, and executeBindings resets
 * the flag, writing nothing to the views.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.uk.dulux.R;

public class FrameTitleBinding extends FrameTitleBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.frame, 1);
        // Slot 2 is filled from this id, so it must match the id the layout gives its title view.
        viewIds.put(com.dorderia.R.id.title, 2);
    }

    // views
    public final LinearLayout rootLayout;

    public long dirtyFlags = -1L;

    public FrameTitleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIds));
    }

    public FrameTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (TextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag after the slots are filled.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so the flag is exactly 1 after any call.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                dirtyFlags = this.dirtyFlags;
                this.dirtyFlags = 0;
            }
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false, since nothing observable is registered.
    return false;
  }
}
