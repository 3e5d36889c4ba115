/*
 * Binds a LinearLayout root and two identified views, with no variables. mapBindings fills a
 * three-slot array, and the second constructor casts slots 2 and 1 into ProductInfoBaseBinding's
 * two fields before marking the binding dirty. dirtyFlags, guarded by this object's lock, is the
 * only state.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.uk.dulux.R;

public class ProductInfoBinding extends ProductInfoBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * The heading ID goes to slot 1 and the section parent to slot 2. The constructor passes them
     * in reverse, parent first, to match the base parameter order.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.product_info_section_heading_product_details_page, 1);
        sViewsWithIds.put(R.id.product_details_page_product_info_section_parent, 2);
    }

    public final LinearLayout rootLayout;
    public long dirtyFlags = -1;

    public ProductInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Three slots: the root in slot 0 plus the two IDs.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, includes, sViewsWithIds));
    }

    public ProductInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (LinearLayout) bindings[2]
                , (SimpleTextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's plain tag, after which setRootTag(view) stores this binding on the
        // view.
        this.rootLayout.setTag(null);
        setRootTag(view);

        // The binding is pending from its first moment, so hasPendingBindings() returns true until
        // executeBindings() clears the flag.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Resets under the lock shared with hasPendingBindings() and invalidateAll().
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * The flag is written under the lock, and requestRebind() runs after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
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

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
