/*
 * Binds a dialog layout with a LinearLayout root: five views found by id are cast and passed to
 * ThreeButtonDialogBaseBinding as its three buttons, close icon and message text. No variables
 * exist, so invalidateAll, hasPendingBindings and executeBindings only set, test and clear bit 0
 * of mDirtyFlags. invalidateAll also queues a rebind, so pending work is reported right after
 * construction.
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

public class ThreeButtonDialogBinding extends ThreeButtonDialogBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root and slots 1 to 5 come from these ids, so mapBindings needs a count of
        // 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_alert_dialog_iv, 1);
        sViewsWithIds.put(R.id.dialog_message_text, 2);
        sViewsWithIds.put(R.id.btn_no_alert_dialog, 3);
        sViewsWithIds.put(R.id.btn_ok_alert_dialog, 4);
        sViewsWithIds.put(R.id.btn_yes_alert_dialog, 5);
    }
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout rootLayout;

    public ThreeButtonDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ThreeButtonDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Buttons come first in the parent's order: slot 3 (btn_no_alert_dialog) becomes noButton,
        // slot 4 okButton and slot 5 yesButton. Slot 1 becomes the close icon and slot 2 the
        // message text.
        super(bindingComponent, root, 0
                , (SimpleButton) bindings[3]
                , (SimpleButton) bindings[4]
                , (SimpleButton) bindings[5]
                , (ImageView) bindings[1]
                , (SimpleTextView) bindings[2]
        );
        // The cast fails if slot 0 is not a LinearLayout.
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
