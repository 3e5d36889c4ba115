/*
 * Binds a layout of 29 identified views under a RelativeLayout root that has no variables or
 * observed fields. mapBindings first places each view into a 30-slot array by way of
 * sViewsWithIds. The second constructor then casts the slots and passes them to
 * TooltipsBaseBinding in its parameter order rather than slot order. That constructor finishes
 * with invalidateAll(). dirtyFlags is the only state, and it is read and written under this
 * object's lock.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.uk.dulux.R;

public class HomeScreenBinding extends TooltipsBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Each ID gets its own slot from 1 to 29, with no gaps or duplicates. Slot 0 belongs to the
     * root, giving the array size of 30 used below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout_find_stores, 1);
        sViewsWithIds.put(R.id.tooltip_fab_linear_layout, 2);
        sViewsWithIds.put(R.id.tooltip_relative_layout, 3);
        sViewsWithIds.put(R.id.tooltip_first_textview, 4);
        sViewsWithIds.put(R.id.tooltip_first_close_button, 5);
        sViewsWithIds.put(R.id.tooltip_first_next_button, 6);
        sViewsWithIds.put(R.id.layout_explore_color_products, 7);
        sViewsWithIds.put(R.id.center_bottom_toolbar, 8);
        sViewsWithIds.put(R.id.colours, 9);
        sViewsWithIds.put(R.id.paintBucket, 10);
        sViewsWithIds.put(R.id.tooltip_second_relative_layoutrelative_layout, 11);
        sViewsWithIds.put(R.id.tooltip_second_textview, 12);
        sViewsWithIds.put(R.id.tooltip_second_close_button, 13);
        sViewsWithIds.put(R.id.tooltip_second_next_button, 14);
        sViewsWithIds.put(R.id.tooltip_second_previous_button, 15);
        sViewsWithIds.put(R.id.layout_ideas_videos, 16);
        sViewsWithIds.put(R.id.tooltip_status_bar_bg, 17);
        sViewsWithIds.put(R.id.tooltip_third_relative_layoutrelative_layout, 18);
        sViewsWithIds.put(R.id.tooltip_third_textview, 19);
        sViewsWithIds.put(R.id.tooltip_third_close_button, 20);
        sViewsWithIds.put(R.id.tooltip_third_next_button, 21);
        sViewsWithIds.put(R.id.tooltip_third_previous_button, 22);
        sViewsWithIds.put(R.id.layout_save_visualizations, 23);
        sViewsWithIds.put(R.id.sub_layout_save_visualizations, 24);
        sViewsWithIds.put(R.id.tooltip_fourth_relative_layoutrelative_layout, 25);
        sViewsWithIds.put(R.id.tooltip_fourth_textview, 26);
        sViewsWithIds.put(R.id.tooltip_fourth_close_button, 27);
        sViewsWithIds.put(R.id.tooltip_fourth_next_button, 28);
        sViewsWithIds.put(R.id.tooltip_fourth_previous_button, 29);
    }

    public final RelativeLayout rootLayout;
    /**
     * Starts at -1. hasPendingBindings() treats any nonzero value as pending.
     */
    public long dirtyFlags = -1;

    public HomeScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // The 30 here must stay equal to the largest slot number plus one whenever an ID is added
        // or removed.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 30, includes, sViewsWithIds));
    }

    public HomeScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Casts must match the real view classes in the layout, or a ClassCastException is thrown
        // while constructing. For example, slot 1 (layout_find_stores) is passed fourth, as
        // findStores, while slot 8 comes first as centerBottomToolbar. Slot 17 is handed over as a
        // plain View.
        super(bindingComponent, view, 0
                , (RelativeLayout) bindings[8]
                , (ImageView) bindings[9]
                , (RelativeLayout) bindings[7]
                , (RelativeLayout) bindings[1]
                , (RelativeLayout) bindings[16]
                , (RelativeLayout) bindings[23]
                , (ImageView) bindings[10]
                , (LinearLayout) bindings[24]
                , (LinearLayout) bindings[2]
                , (ImageView) bindings[5]
                , (SimpleButton) bindings[6]
                , (SimpleTextView) bindings[4]
                , (ImageView) bindings[27]
                , (SimpleButton) bindings[28]
                , (SimpleTextView) bindings[29]
                , (RelativeLayout) bindings[25]
                , (SimpleTextView) bindings[26]
                , (RelativeLayout) bindings[3]
                , (ImageView) bindings[13]
                , (SimpleButton) bindings[14]
                , (SimpleTextView) bindings[15]
                , (RelativeLayout) bindings[11]
                , (SimpleTextView) bindings[12]
                , (View) bindings[17]
                , (ImageView) bindings[20]
                , (SimpleButton) bindings[21]
                , (SimpleTextView) bindings[22]
                , (RelativeLayout) bindings[18]
                , (SimpleTextView) bindings[19]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's plain tag, then setRootTag(view) stores this binding on the view.
        this.rootLayout.setTag(null);
        setRootTag(view);

        // Runs after every field is assigned, so the binding is pending from construction onward.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resets under the same lock as hasPendingBindings() and invalidateAll().
            dirtyFlags = 0;
        }
    }

    /**
     * Returns true while dirtyFlags is -1 or 1. It returns false only once executeBindings() has
     * run and no later invalidateAll() has set the flag again.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Sets the flag inside the lock and calls requestRebind() only after releasing it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

  /**
   * No variables exist in this layout, so every variableId is refused.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  /**
   * With a local field count of 0 nothing is observed, so every call returns false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
