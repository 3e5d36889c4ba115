/*
 * Binds a layout with a LinearLayout root and two SimpleTextViews found by id, handing them to
 * ProductDescBaseBinding as titleText and valueText. With no variables, only bit 0 of mDirtyFlags
 * changes: invalidateAll sets it and queues a rebind. executeBindings clears it, after which
 * hasPendingBindings returns false.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.uk.dulux.R;

public class ProductDescBinding extends ProductDescBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.product_desc_heading_textview, 1);
        sViewsWithIds.put(R.id.product_desc_value_text_view, 2);
    }
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout rootLayout;

    public ProductDescBinding(DataBindingComponent bindingComponent, View root) {
        // Count 3 gives slots 0 to 2: the root, then product_desc_heading_textview at 1 and
        // product_desc_value_text_view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ProductDescBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes first, so the heading view becomes titleText and the value view becomes
        // valueText.
        super(bindingComponent, root, 0
                , (SimpleTextView) bindings[1]
                , (SimpleTextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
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
