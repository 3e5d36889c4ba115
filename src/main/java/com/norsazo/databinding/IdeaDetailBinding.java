/*
 * Binds a layout whose root is a RelativeLayout to IdeaDetailBaseBinding. mapBindings fills a
 * 25-slot array: slot 0 is the root, slot 1 has no id entry, and slots 2 to 24 are found through
 * sViewsWithIds. The constructor casts each slot and passes it to the parent in the parent's
 * parameter order. No variables exist, so the binding's state is the one dirty bit set by
 * invalidateAll and cleared by executeBindings.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleEditText;
import com.norsazo.uk.dulux.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class IdeaDetailBinding extends IdeaDetailBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 1 has no entry in this table, so mapBindings fills it from a view's tag instead of
        // its id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_no_idea, 2);
        sViewsWithIds.put(R.id.idea_detail_name, 3);
        sViewsWithIds.put(R.id.idea_detail_name_edit_iv, 4);
        sViewsWithIds.put(R.id.idea_detail_description, 5);
        sViewsWithIds.put(R.id.idea_detail_desc_edit_iv, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
        sViewsWithIds.put(R.id.ideas_detail_list_container, 8);
        sViewsWithIds.put(R.id.ideas_detail_list, 9);
        sViewsWithIds.put(R.id.linearLayout_parent_fab, 10);
        sViewsWithIds.put(R.id.linearLayout_fab_container, 11);
        // The button ids run from fab5 at slot 12 down to fab1 at slot 20, and each layout is
        // followed directly by its icon.
        sViewsWithIds.put(R.id.fab5, 12);
        sViewsWithIds.put(R.id.fab5_icon, 13);
        sViewsWithIds.put(R.id.fab4, 14);
        sViewsWithIds.put(R.id.fab4_icon, 15);
        sViewsWithIds.put(R.id.fab3, 16);
        sViewsWithIds.put(R.id.fab3_icon, 17);
        sViewsWithIds.put(R.id.fab2, 18);
        sViewsWithIds.put(R.id.fab2_icon, 19);
        sViewsWithIds.put(R.id.fab1, 20);
        sViewsWithIds.put(R.id.fab1_icon, 21);
        sViewsWithIds.put(R.id.fab, 22);
        sViewsWithIds.put(R.id.frame_container_idea_detail, 23);
        sViewsWithIds.put(R.id.dummy_img, 24);
    }
    public long mDirtyFlags = -1L;

    public IdeaDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 25 is one more than the highest slot, 24 for dummy_img.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public IdeaDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, the parent's third parameter, fab1Layout, receives slot 20 (the fab1 view)
        // and its fourth, fab1Icon, receives slot 21. The root at slot 0 becomes noIdeaLayout, and
        // slot 1 becomes ideaDetailContainer.
        super(bindingComponent, root, 0
                , (ImageView) bindings[24]
                , (FloatingActionButton) bindings[22]
                , (LinearLayout) bindings[20]
                , (FloatingActionButton) bindings[21]
                , (LinearLayout) bindings[18]
                , (FloatingActionButton) bindings[19]
                , (LinearLayout) bindings[16]
                , (FloatingActionButton) bindings[17]
                , (LinearLayout) bindings[14]
                , (FloatingActionButton) bindings[15]
                , (LinearLayout) bindings[12]
                , (FloatingActionButton) bindings[13]
                , (FrameLayout) bindings[23]
                , (ImageView) bindings[6]
                , (SimpleEditText) bindings[5]
                , (SimpleEditText) bindings[3]
                , (ImageView) bindings[4]
                , (RelativeLayout) bindings[0]
                , (RecyclerView) bindings[9]
                , (NestedScrollView) bindings[8]
                , (View) bindings[2]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[1]
                , (ProgressBar) bindings[7]
        );
        // Both views that mapBindings found by tag, the root and slot 1, have their tags cleared.
        noIdeaLayout.setTag(null);
        ideaDetailContainer.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and queues a rebind, so the binding reports pending work right after
        // construction.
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
