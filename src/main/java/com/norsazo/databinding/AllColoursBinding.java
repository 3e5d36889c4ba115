/*
 * Finds the root and six id-tagged views of a colour list layout, hands them to
 * AllColoursBaseBinding, and keeps the single dirty flag ViewDataBinding needs. The constructor
 * maps the tree into a seven-slot array, stores the views, tags the root with this binding and
 * marks everything dirty. executeBindings only clears that flag, because setVariable and
 * onFieldChange accept nothing.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.uk.dulux.R;

public class AllColoursBinding extends AllColoursBaseBinding {
  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array, with slot 0 left for the root;
    // R.id.all_colour__title_layout gets 2, so bindings[2] becomes the RelativeLayout passed as
    // rootLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fragment_all_colours_hue_bar_layout, 1);
    sViewsWithIds.put(R.id.all_colour__title_layout, 2);
    sViewsWithIds.put(R.id.all_colour_title_text_view, 3);
    sViewsWithIds.put(R.id.all_colour_title_left_line, 4);
    sViewsWithIds.put(R.id.all_colour_title_right_line, 5);
    sViewsWithIds.put(R.id.rv_color_palete_all_color_for_product, 6);
  }

  /**
   * Starts at -1, with every bit set, until the constructor's invalidateAll replaces it with 0x1.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final LinearLayout rootLayout2;

  public AllColoursBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots cover the root at 0 plus the six ids, 1 to 6, registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public AllColoursBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (RelativeLayout) bindings[2],
        (View) bindings[4],
        (View) bindings[5],
        (TextView) bindings[3],
        (LinearLayout) bindings[1],
        (RecyclerView) bindings[6]
        );
    this.rootLayout2 = (LinearLayout) bindings[0];
    this.rootLayout2.setTag(null);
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
