/*
 * Connects the paint-estimate screen's view tree to typed fields. The public constructor has
 * mapBindings walk the root and fill a 19-slot array, which the private constructor casts and
 * hands to the superclass. There are no variables or observed fields, so a binding pass only
 * clears the dirty flag and forwards to the one included progress-bar layout. invalidateAll,
 * hasPendingBindings and executeBindings each read or write mDirtyFlags under the object's lock,
 * and each also acts on loadingIncluded so the include stays in step with this binding.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.norsazo.uk.dulux.R;

/**
 * Binding of layout/fragment_paint_estimate.xml: its views by id, and its included layouts; no
 * variables.
 */
public class FragmentPaintEstimateBindingImpl extends FragmentPaintEstimateBinding {
  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    // The slots are laid out as follows: 0 is the root, 1 to 17 come from sViewsWithIds and 18
    // holds the include, so there are 19 slots in all. Parent index 0 places the include inside
    // the root view.
    sIncludes = new IncludedLayouts(19);
    sIncludes.setIncludes(0,
        new String[] {"full_screen_progress_bar"},
        new int[] {18},
        new int[] {R.layout.full_screen_progress_bar});
    // Maps each view id to its slot. The constructor relies on these numbers when it casts
    // bindings[1] to bindings[17], so changing a slot here needs the matching change there.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back_button, 1);
    sViewsWithIds.put(R.id.results_layout, 2);
    sViewsWithIds.put(R.id.product_name, 3);
    sViewsWithIds.put(R.id.estimate_subtitle, 4);
    sViewsWithIds.put(R.id.total_area_text, 5);
    sViewsWithIds.put(R.id.unit_text, 6);
    sViewsWithIds.put(R.id.paint_amount_text, 7);
    sViewsWithIds.put(R.id.color_swatch, 8);
    sViewsWithIds.put(R.id.color_name_text, 9);
    sViewsWithIds.put(R.id.change_color_link, 10);
    sViewsWithIds.put(R.id.choose_color_button, 11);
    sViewsWithIds.put(R.id.select_color_button, 12);
    sViewsWithIds.put(R.id.estimate_info_link, 13);
    sViewsWithIds.put(R.id.packs_container, 14);
    sViewsWithIds.put(R.id.no_match_view, 15);
    sViewsWithIds.put(R.id.add_to_cart_button, 16);
    sViewsWithIds.put(R.id.add_to_cart_icon, 17);
  }

  /**
   * Starts with every bit set, so the binding counts as pending even before the constructor calls
   * invalidateAll; 0 means there is nothing to rebind.
   */
  private long mDirtyFlags = -1L;

  public FragmentPaintEstimateBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private FragmentPaintEstimateBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (View) bindings[1],
        (View) bindings[2],
        (TextView) bindings[3],
        (TextView) bindings[4],
        (TextView) bindings[5],
        (TextView) bindings[6],
        (TextView) bindings[7],
        (View) bindings[8],
        (TextView) bindings[9],
        (TextView) bindings[10],
        (View) bindings[11],
        (View) bindings[12],
        (TextView) bindings[13],
        (LinearLayout) bindings[14],
        (View) bindings[15],
        (View) bindings[16],
        (ImageView) bindings[17],
        (FullScreenProgressBarBinding) bindings[18]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    loadingIncluded.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (loadingIncluded.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // Runs the include's own pass, since this binding has no values of its own to write.
    executeBindingsOn(loadingIncluded);
  }
}
