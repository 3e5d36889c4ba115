/*
 * Binds fragment_product_quantity_paintcalc_section's two images, three linear layouts and four
 * SimpleTextViews to the fields of CartSummaryBaseBinding. mapBindings fills a 10-slot array from
 * the root, and the private constructor casts slots 1 to 9 in the order sViewsWithIds assigns
 * them. The dirty-flag methods only track whether a pass is pending, since nothing is bound to
 * data.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.uk.dulux.R;

/**
 * Binding of layout/fragment_product_quantity_paintcalc_section.xml: its views by id; no
 * variables.
 */
public class FragmentProductQuantityPaintcalcSectionBindingImpl extends CartSummaryBaseBinding {
  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.first_image, 1);
    sViewsWithIds.put(R.id.second_image, 2);
    sViewsWithIds.put(R.id.first_layout, 3);
    sViewsWithIds.put(R.id.second_layout, 4);
    sViewsWithIds.put(R.id.third_layout, 5);
    sViewsWithIds.put(R.id.first_text, 6);
    sViewsWithIds.put(R.id.second_text, 7);
    sViewsWithIds.put(R.id.third_text, 8);
    sViewsWithIds.put(R.id.fourth_text, 9);
  }

  private long mDirtyFlags = -1L;

  public FragmentProductQuantityPaintcalcSectionBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // 10 slots: the root at 0 plus nine ids at 1 to 9. sIncludes is null, so no included bindings
    // are created.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentProductQuantityPaintcalcSectionBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slot order decides the field: slots 1 and 2 go to the ImageViews, 3 to 5 to the
    // LinearLayouts and 6 to 9 to the SimpleTextViews.
    super(bindingComponent, root, 0,
        (ImageView) bindings[1],
        (ImageView) bindings[2],
        (LinearLayout) bindings[3],
        (LinearLayout) bindings[4],
        (LinearLayout) bindings[5],
        (SimpleTextView) bindings[6],
        (SimpleTextView) bindings[7],
        (SimpleTextView) bindings[8],
        (SimpleTextView) bindings[9]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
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
    // There is nothing to write into views, so a pass only clears the flag.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
