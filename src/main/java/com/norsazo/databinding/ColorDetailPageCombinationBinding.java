/*
 * Binds a layout whose root is a NestedScrollView holding one linear layout. mapBindings fills a
 * two-slot array, with the root in slot 0 and the layout in slot 1, and the constructor hands slot
 * 1 to the base. The dirty flag only tracks whether a rebind is pending, since no variables or
 * observables exist.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.uk.dulux.R;

public class ColorDetailPageCombinationBinding extends ColorDetailPageBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // The single mapped id takes slot 1, which fits the array size of 2 below.
        viewIds.put(R.id.color_detail_page_combination_main_layout, 1);
    }

    // views
    public final NestedScrollView scrollView;

    public long dirtyFlags = -1L;

    public ColorDetailPageCombinationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIds));
    }

    public ColorDetailPageCombinationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[1]);
        this.scrollView = (NestedScrollView) bindings[0];
        // Clears the scroll view's tag after mapping, before setRootTag ties the root to this
        // binding.
        this.scrollView.setTag(null);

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
                // Clearing the flag is the whole effect: no view is updated, and
                // hasPendingBindings turns false.
                this.dirtyFlags = 0;
            }
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Rejects every variable id.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
