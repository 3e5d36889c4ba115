/*
 * Binds a linear row of quantity, pack-size and price text views to the base class's fields. Three
 * ids take slots 1 to 3 of a four-slot array, and the constructor passes pack size (2), price (3)
 * and quantity (1) in that order. The dirty flag starts at -1, is set to 1 by invalidateAll and is
 * cleared by executeBindings.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.uk.dulux.R;

public class QuantityPriceBinding extends LayoutPackSizeBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.quantity, 1);
        viewIds.put(R.id.pack_size, 2);
        viewIds.put(R.id.price, 3);
    }


    // views
    public final LinearLayout rootLayout;

    public long dirtyFlags = -1L;

    public QuantityPriceBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIds));
    }

    public QuantityPriceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SimpleTextView) bindings[2], (SimpleTextView) bindings[3],
                (SimpleTextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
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
                // Clearing the flag makes hasPendingBindings false; no text is set on the views
                // here.
                this.dirtyFlags = 0;
            }
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No layout variables exist, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
