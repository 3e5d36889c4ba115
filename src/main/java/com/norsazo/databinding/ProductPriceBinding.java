/*
 * Binds a LinearLayout root and a single SimpleTextView. mapBindings fills two slots. The second
 * constructor casts slot 1 for ProductPriceBaseBinding, keeps slot 0 as mboundView0, and marks the
 * binding dirty. mDirtyFlags is the only state, and every access to it is under this object's
 * lock.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.uk.dulux.R;

public class ProductPriceBinding extends ProductPriceBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * One ID maps to slot 1. With the root in slot 0, the array size passed to mapBindings is 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_product_price_product_details, 1);
    }

    public final LinearLayout mboundView0;
    /**
     * Starts at -1, and any nonzero value reads as pending.
     */
    public long mDirtyFlags = -1;

    public ProductPriceBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, includes, sViewsWithIds));
    }

    public ProductPriceBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A view in slot 1 that is not a SimpleTextView makes this cast throw ClassCastException
        // during construction.
        super(bindingComponent, view, 0, (SimpleTextView)bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag, and setRootTag(view) then records this binding on the view.
        this.mboundView0.setTag(null);
        setRootTag(view);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Only executeBindings() brings the flags back to 0.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until executeBindings() runs.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // requestRebind() is called outside the synchronized block, so it never runs while holding this
            // object's monitor.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

  /**
   * No variables are declared, so every variableId returns false.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  /**
   * With a local field count of 0 there is nothing observed, and every change reports false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
