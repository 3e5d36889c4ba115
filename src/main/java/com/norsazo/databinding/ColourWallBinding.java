package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.uk.dulux.R;

/**
 * Binds the colour wall layout. Its root is a ConstraintLayout, unlike the LinearLayout roots of
 * the other bindings.
 */
public class ColourWallBinding extends ColourWallBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.colour_wall_heading, 1);
        sViewsWithIds.put(R.id.progressbar, 2);
        sViewsWithIds.put(R.id.pillar_parent, 3);
    }

    public final ConstraintLayout mboundView0;
    /**
     * The -1 is assigned only after the superclass constructor returns. Until then the field holds
     * 0.
     */
    public long mDirtyFlags = -1;

    public ColourWallBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Size 4: the root at slot 0 plus slots 1 to 3 from the table above.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, includes, sViewsWithIds));
    }

    public ColourWallBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass takes text view, layout, then progress bar, so the slots are read as 1,
        // 3, 2 rather than in table order.
        super(bindingComponent, view, 0, (SimpleTextView)bindings[1], (LinearLayout)bindings[3], (ProgressBar)bindings[2]
        );
        // The root must be a ConstraintLayout in the layout, or construction throws here.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(view);

        // Runs last, so every field is set before the flags are set.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Resets under the same lock that hasPendingBindings() and invalidateAll() use, so hasPendingBindings() on another thread sees the
        // change.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True while the flags are nonzero. That covers the initial -1 and the 1 set by invalidateAll().
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        // The flag is set inside the lock, and requestRebind() is called after the lock is released.
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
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
