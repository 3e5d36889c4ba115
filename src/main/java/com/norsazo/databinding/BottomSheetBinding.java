/*
 * Binds a bottom sheet layout that has no variables. The two-argument constructor has mapBindings
 * fill a five-slot array. The three-argument constructor casts each slot into the base class
 * fields, then marks the binding dirty. The dirty flag is the only state, and executeBindings(),
 * hasPendingBindings() and invalidateAll() share it under this object's lock.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.uk.dulux.R;

public class BottomSheetBinding extends BottomSheetBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps each view ID to its slot in the bindings array, and slot 0 is left for the root. For
     * example, bottom_sheet_title lands in slot 2, which the constructor casts to SimpleTextView
     * and passes as title.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.bottom_sheet_close_arrow_image, 1);
        sViewsWithIds.put(R.id.bottom_sheet_title, 2);
        sViewsWithIds.put(R.id.navigate_to_ideas_button, 3);
        sViewsWithIds.put(R.id.bottom_sheet_recycler_view, 4);
    }

    public final LinearLayout rootLayout;
    /**
     * Any nonzero value, including this starting -1, counts as pending. Only executeBindings()
     * sets it to 0.
     */
    public long dirtyFlags = -1;

    public BottomSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // The array size 5 is the four IDs in sViewsWithIds plus the root in slot 0.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, includes, sViewsWithIds));
    }

    public BottomSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the base parameter order, not slot order. Slot 4 is passed second as
        // recyclerView. A view of any other class in a slot makes its cast throw
        // ClassCastException during construction.
        super(bindingComponent, view, 0
                , (ImageView) bindings[1]
                , (RecyclerView) bindings[4]
                , (SimpleTextView) bindings[2]
                , (SimpleButton) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag(view) records this binding on the view.
        this.rootLayout.setTag(null);
        setRootTag(view);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Same lock as hasPendingBindings() and invalidateAll(), so the reset is seen by other threads.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings() clears the flags.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Sets the flag under the lock, then calls requestRebind() outside it, so the rebind request
     * is made without holding this object's monitor.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

  /**
   * The layout declares no variables, so every variableId is refused with false.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  /**
   * Local field count is 0, so nothing is observed and every change reports false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
