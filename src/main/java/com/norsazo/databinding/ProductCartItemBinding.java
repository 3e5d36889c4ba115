/*
 * Maps an eight-slot view array, made of a LinearLayout root and seven id-tagged views, into
 * ProductCartItemBaseBinding and keeps one dirty flag. The constructor clears the root's tag,
 * stores this binding on it and marks everything dirty. executeBindings only clears that flag, as
 * setVariable and onFieldChange accept nothing.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norsazo.uk.dulux.R;

public class ProductCartItemBinding extends ProductCartItemBaseBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id gets the slot the constructor reads, so R.id.tv_item_total at 6 becomes
        // itemTotalView and R.id.borderLine at 7 becomes borderLine.
        sViewsWithIds.put(R.id.linearLayout_content, 1);
        sViewsWithIds.put(R.id.iv_productImage, 2);
        sViewsWithIds.put(R.id.tv_product_name, 3);
        sViewsWithIds.put(R.id.tv_product_colour, 4);
        sViewsWithIds.put(R.id.tv_product_size, 5);
        sViewsWithIds.put(R.id.tv_item_total, 6);
        sViewsWithIds.put(R.id.borderLine, 7);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ProductCartItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ProductCartItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the super constructor's parameter order, not slot order, which is why
        // slot 7 comes first and slot 1 third; the four text views must keep their positions
        // because they share a type.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.norsazo.framework.base.SimpleTextView) bindings[6]
            , (com.norsazo.framework.base.SimpleTextView) bindings[4]
            , (com.norsazo.framework.base.SimpleTextView) bindings[3]
            , (com.norsazo.framework.base.SimpleTextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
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
    /**
     * This initializer runs before the constructor body despite its position, so the 0x1 from
     * invalidateAll replaces the all-ones starting value.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for any variable id, so no variable can be set.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
