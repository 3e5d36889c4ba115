/*
 * Binds a three-button dialog layout with a LinearLayout root to ThreeButtonDialogBaseBinding,
 * looking up the close icon, the message text and the no, ok and yes buttons by id. The layout has
 * no variables or observed fields, so the binding's state is bit 0 of mDirtyFlags. invalidateAll
 * sets it and queues a rebind, executeBindings clears it, and hasPendingBindings reports it.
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

public class ThreeButtonDialogCopyBinding extends ThreeButtonDialogBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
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

    public ThreeButtonDialogCopyBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 and the five mapped ids at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ThreeButtonDialogCopyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the buttons before the icon and the text, so slots 3, 4 and 5 go first
        // and slots 1 and 2 last. Two swapped button slots would still compile.
        super(bindingComponent, root, 0
                , (SimpleButton) bindings[3]
                , (SimpleButton) bindings[4]
                , (SimpleButton) bindings[5]
                , (ImageView) bindings[1]
                , (SimpleTextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag, then attaches this binding to the root view.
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
        // The read and the reset happen under one lock, so an invalidateAll on another thread
        // lands either before both or after both.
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
