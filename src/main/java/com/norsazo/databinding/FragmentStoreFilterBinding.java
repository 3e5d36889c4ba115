package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the layout fragment_store_filter that the code reads. */
public abstract class FragmentStoreFilterBinding extends ViewDataBinding {
  public final android.widget.ImageView ivClose;
  public final android.widget.TextView tvClearSelection;
  public final android.widget.LinearLayout llFilterContainer;
  public final android.widget.Button btnFilterBtn;

  protected FragmentStoreFilterBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView ivClose, android.widget.TextView tvClearSelection, android.widget.LinearLayout llFilterContainer, android.widget.Button btnFilterBtn) {
    super(bindingComponent, root, localFieldCount);
    this.ivClose = ivClose;
    this.tvClearSelection = tvClearSelection;
    this.llFilterContainer = llFilterContainer;
    this.btnFilterBtn = btnFilterBtn;
  }
}
