/*
 * Binds a product-list screen with a linear root. It holds a no-data view, a filter row with an
 * image and text, a progress bar, a chip group of filters, and a scroll view around the list
 * layout. Eight ids map to slots 1 to 8, and mapBindings fills a nine-slot array from the root.
 * The constructor casts every slot to the type its base class expects and marks the binding dirty;
 * with no variables, executeBindings only clears that mark.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.uk.dulux.R;
import com.google.android.material.chip.ChipGroup;

public class ProductListBinding extends ProductListBaseBinding2 {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.product_no_data_view, 1);
        viewIds.put(R.id.prod_filter_view, 2);
        viewIds.put(R.id.prod_filter, 3);
        viewIds.put(R.id.prod_filter_text, 4);
        viewIds.put(R.id.product_progress_bar, 5);
        viewIds.put(R.id.product_filter_items, 6);
        viewIds.put(R.id.product_list_scroll_view, 7);
        viewIds.put(R.id.product_list_view, 8);
    }

    // views
    public final LinearLayout rootLayout;

    public long dirtyFlags = -1L;

    public ProductListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIds));
    }

    public ProductListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed order: filter image (3), filter text (4), filter view (2), chip group (6), scroll
        // view (7), list layout (8), no-data view (1), progress bar (5).
        super(bindingComponent, root, 0, (ImageView) bindings[3], (SimpleTextView) bindings[4],
                (LinearLayout) bindings[2], (ChipGroup) bindings[6], (NestedScrollView) bindings[7],
                (LinearLayout) bindings[8], (View) bindings[1], (ProgressBar) bindings[5]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag once the slots are mapped.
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
        // Each call leaves the flag at 1 whatever its earlier value, then asks for a rebind.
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
    // Returns false because nothing observable is registered.
    return false;
  }
}
