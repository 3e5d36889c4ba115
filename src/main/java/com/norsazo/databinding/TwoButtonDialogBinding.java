/*
 * Binds a two-button dialog layout with a LinearLayout root to TwoButtonDialogBaseBinding, finding
 * a close icon, a message text and a negative and a positive button by id. With no variables, only
 * bit 0 of mDirtyFlags changes: invalidateAll sets it and queues a rebind. executeBindings clears
 * it, and hasPendingBindings tests it.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.uk.dulux.R;

public class TwoButtonDialogBinding extends TwoButtonDialogBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_alert_dialog_iv, 1);
        sViewsWithIds.put(R.id.dialog_message_text, 2);
        sViewsWithIds.put(R.id.btn_negative_alert, 3);
        sViewsWithIds.put(R.id.btn_positive_alert, 4);
    }
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout rootLayout;

    public TwoButtonDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Count 5 covers the root at slot 0 and the four ids at slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public TwoButtonDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters: negative button (slot 3), positive button (slot
        // 4), close icon (slot 1), message text (slot 2). The two buttons share a type, so
        // swapping them would still compile.
        super(bindingComponent, root, 0
                , (SimpleButton) bindings[3]
                , (SimpleButton) bindings[4]
                , (ImageView) bindings[1]
                , (SimpleTextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Calling invalidateAll last, after every field is set, makes the new binding report
        // pending work at once.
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

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
