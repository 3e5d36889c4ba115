package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the layout product_details_page_size_section_layout that the code reads. */
public abstract class SizeSectionBinding extends ViewDataBinding {
  public final androidx.recyclerview.widget.RecyclerView sizeRecyclerView;

  protected SizeSectionBinding(Object bindingComponent, View root, int localFieldCount, androidx.recyclerview.widget.RecyclerView sizeRecyclerView) {
    super(bindingComponent, root, localFieldCount);
    this.sizeRecyclerView = sizeRecyclerView;
  }
}
