/*
 * Binds the color-detail layout to the views of its base class. A static table gives each view id
 * a slot. The short constructor has mapBindings fill a 13-slot array from the root, and the long
 * one casts each slot to its base parameter type, with slot 0 as the root. No variables exist, so
 * rebinding only clears a dirty flag.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.norsazo.uk.dulux.R;
import com.google.android.material.tabs.TabLayout;

public class ColorDetailBinding extends ColorDetailBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Numbering starts at 1 because slot 0 of the bindings array holds the root layout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.color_detail_tool_bar, 1);
        viewIds.put(R.id.color_detail_back_arrow_image, 2);
        viewIds.put(R.id.color_detail_close_image, 3);
        viewIds.put(R.id.color_detail_progress_bar, 4);
        viewIds.put(R.id.color_detail_main_color_layout, 5);
        viewIds.put(R.id.color_detail_color_name_text_view, 6);
        viewIds.put(R.id.color_detail_color_code_text_view, 7);
        viewIds.put(R.id.color_detail_fandeck_number, 8);
        viewIds.put(R.id.color_detail_heart_image_check_box, 9);
        viewIds.put(R.id.color_detail_tabLayout, 10);
        viewIds.put(R.id.color_detail_line_view, 11);
        viewIds.put(R.id.color_detail_view_pager, 12);
    }

    // views
    public final LinearLayout rootLayout;

    /**
     * Any nonzero value means a rebind is pending. -1 sets every bit, so a new instance reports
     * pending work even before invalidateAll runs.
     */
    public long dirtyFlags = -1L;

    public ColorDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 13 covers the root plus the twelve ids above; an added id needs a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewIds));
    }

    public ColorDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in base-parameter order, so code (7) comes before name (6). A view of
        // another type in the layout throws ClassCastException here.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[3],
                (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[8],
                (ImageView) bindings[9], (View) bindings[11], (RelativeLayout) bindings[5], (ProgressBar) bindings[4],
                (TabLayout) bindings[10], (RelativeLayout) bindings[1], (ViewPager) bindings[12]);
        this.rootLayout = (LinearLayout) bindings[0];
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
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                dirtyFlags = this.dirtyFlags;
                // Snapshot and reset share one lock, so an invalidateAll racing with this pass is
                // either cleared here or left set for the next pass.
                this.dirtyFlags = 0;
            }
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No layout variables exist, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is registered, so no change triggers a rebind.
    return false;
  }
}
