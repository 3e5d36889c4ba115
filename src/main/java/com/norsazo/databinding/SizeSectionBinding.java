/*
 * Exposes the size section's RecyclerView as a public final field, set once by a layout-specific
 * subclass that finds it in the layout.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Views of the layout product_details_page_size_section_layout that the code reads. */
public abstract class SizeSectionBinding extends ViewDataBinding {
  public final RecyclerView sizeRecyclerView;

  /**
   * localFieldCount goes to the base class unchanged.
   */
  protected SizeSectionBinding(Object bindingComponent,
      View root,
      int localFieldCount,
      RecyclerView sizeRecyclerView) {
    super(bindingComponent, root, localFieldCount);
    this.sizeRecyclerView = sizeRecyclerView;
  }
}
