/*
 * Binds a LinearLayout root and three identified views, with no variables. The two-argument
 * constructor maps four slots. The three-argument constructor casts slots 2, 3 and 1 into a
 * ProgressBar, a RecyclerView and a SimpleTextView for RecyclerProgressBaseBinding, then marks the
 * binding dirty. mDirtyFlags is the only state, guarded by this object's lock.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.uk.dulux.R;

public class InspirationBinding extends RecyclerProgressBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * no_inspiration_text_view sits in slot 1 yet is passed last, after the progress bar and
     * recycler view. The super constructor's parameter order decides placement, not the slot
     * number.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.no_inspiration_text_view, 1);
        sViewsWithIds.put(R.id.inspiration_progress_bar, 2);
        sViewsWithIds.put(R.id.inspiration_recycler_view, 3);
    }

    public final LinearLayout mboundView0;
    public long mDirtyFlags = -1;

    public InspirationBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Four slots: the root in slot 0 plus the three IDs above.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, includes, sViewsWithIds));
    }

    public InspirationBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ProgressBar)bindings[2], (RecyclerView)bindings[3], (SimpleTextView)bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag(view) records this binding on the view.
        this.mboundView0.setTag(null);
        setRootTag(view);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Returns true for both -1 and 1. It returns false only after executeBindings() has run with
     * no invalidateAll() since.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * requestRebind() is called after the synchronized block ends, so it runs without this
     * object's monitor.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

  /**
   * No variables are declared, so every variableId gets false, and onFieldChange likewise reports
   * false for every field.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
