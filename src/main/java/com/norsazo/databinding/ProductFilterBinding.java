/*
 * Binds a product-filter screen with a relative root. It holds a clear text, a close image, a
 * recycler list, and a button layout with a show-products button. Five ids fill slots 1 to 5 of a
 * six-slot array, and the constructor casts them in the order its base class takes. Rebinding only
 * resets the dirty flag, since the layout has no variables.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.uk.dulux.R;

public class ProductFilterBinding extends ProductListBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.filter_clear_btn, 1);
        viewIds.put(R.id.close_filter_page, 2);
        viewIds.put(R.id.prod_filter_lv, 3);
        viewIds.put(R.id.button_layout, 4);
        viewIds.put(R.id.filter_show_product_page_btn, 5);
    }

    // views
    public final RelativeLayout rootLayout;

    public long dirtyFlags = -1L;

    public ProductFilterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIds));
    }

    public ProductFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed order: button layout (4), close image (2), clear text (1), show button (5), list
        // (3). A view of another type in the layout throws ClassCastException.
        super(bindingComponent, root, 0, (LinearLayout) bindings[4], (ImageView) bindings[2],
                (SimpleTextView) bindings[1], (SimpleButton) bindings[5], (RecyclerView) bindings[3]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root is cast to RelativeLayout, so a layout with another root type fails here.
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
                // The flag is reset under the lock; no view is written afterwards.
                this.dirtyFlags = 0;
            }
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every id, because no variables exist.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
