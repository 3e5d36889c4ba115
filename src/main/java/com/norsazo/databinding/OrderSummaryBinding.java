/*
 * Binds an order-summary layout whose linear root holds subtotal, discount and estimated-delivery
 * rows. Seven ids map to slots 1 to 7, mapBindings fills an eight-slot array, and the long
 * constructor reorders the slots for the base class. The dirty flag starts set, is reset to 1 by
 * invalidateAll and is cleared by executeBindings; no variables exist.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.uk.dulux.R;

public class OrderSummaryBinding extends OrderSummaryBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.tvSubtotalHeading, 1);
        viewIds.put(R.id.tvSubtotal, 2);
        viewIds.put(R.id.llDiscountLayout, 3);
        viewIds.put(R.id.tvTotalDiscountHeading, 4);
        viewIds.put(R.id.tvTotalDiscountPrice, 5);
        viewIds.put(R.id.tvEstimatedDeliveryHeading, 6);
        viewIds.put(R.id.tvEstimatedDelivery, 7);
    }

    // views
    public final LinearLayout rootLayout;

    public long dirtyFlags = -1L;

    public OrderSummaryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIds));
    }

    public OrderSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base argument order is the discount layout (3), delivery value (7) and heading (6),
        // subtotal value (2) and heading (1), then discount heading (4) and price (5). Any change
        // to the id table means revisiting this list.
        super(bindingComponent, root, 0, (LinearLayout) bindings[3], (SimpleTextView) bindings[7],
                (SimpleTextView) bindings[6], (SimpleTextView) bindings[2], (SimpleTextView) bindings[1],
                (SimpleTextView) bindings[4], (SimpleTextView) bindings[5]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Ties this binding to the root view once all fields are set.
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
            this.dirtyFlags = 1;
        }
        // Schedules executeBindings; until it runs, hasPendingBindings reports true.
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
    // Nothing is observed, so no change leads to a rebind.
    return false;
  }
}
