/*
 * Binds a filter row layout, a linear root holding a text view and a chip group, to the base
 * fields. mapBindings fills three slots from the root, and the constructor passes slot 2 as the
 * chip group and slot 1 as the text, matching base parameter order. Construction calls
 * invalidateAll, which leaves a pending rebind that executeBindings only clears.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.uk.dulux.R;
import com.google.android.material.chip.ChipGroup;

public class FilterChipsBinding extends FilterChipsBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.filter_row_tv, 1);
        viewIds.put(R.id.filter_chip_group, 2);
    }

    // views
    public final LinearLayout rootLayout;

    public long dirtyFlags = -1L;

    public FilterChipsBinding(DataBindingComponent bindingComponent, View root) {
        // Array size 3: slot 0 for the root, and slots 1 and 2 from the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIds));
    }

    public FilterChipsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ChipGroup) bindings[2], (SimpleTextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag once the views are mapped.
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
            // Assigning 1 replaces any earlier bits rather than adding to them.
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
    // No observables are tracked, so this always reports no change.
    return false;
  }
}
