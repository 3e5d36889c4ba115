/*
 * Looks up the four views of the product colour section once, through the data binding base class,
 * and hands them to ProductColorSectionBinding. The layout declares no variables, so binding work
 * is only a dirty flag: set on construction and on invalidation, cleared by executeBindings.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.norsazo.uk.dulux.R;

/**
 * Binding of layout/product_color_section_product_detail_page.xml: its views by id; no variables.
 */
public class ProductColorSectionProductDetailPageBindingImpl extends ProductColorSectionBinding {
  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id gets a slot in the bindings array; slots 1 to 4 feed the superclass fields in this
    // order, and slot 0 is the root.
    sViewsWithIds.put(R.id.color_swatch_layout, 1);
    sViewsWithIds.put(R.id.color_name_text, 2);
    sViewsWithIds.put(R.id.change_color_text, 3);
    sViewsWithIds.put(R.id.choose_color_button, 4);
  }

  private long mDirtyFlags = -1L;

  public ProductColorSectionProductDetailPageBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Size 5 covers slot 0 plus the four slots mapped above.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ProductColorSectionProductDetailPageBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (View) bindings[1],
        (TextView) bindings[2],
        (TextView) bindings[3],
        (View) bindings[4]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value counts as pending.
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
    synchronized (this) {
      // There is nothing to copy into views, so a rebind only clears the flag and
      // hasPendingBindings turns false.
      mDirtyFlags = 0;
    }
  }
}
