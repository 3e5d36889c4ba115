/*
 * Holds the store-filter screen's close icon, clear-selection text, filter container and filter
 * button as public final fields, each set once by the constructor from views a subclass maps.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Views of the layout fragment_store_filter that the code reads. */
public abstract class FragmentStoreFilterBinding extends ViewDataBinding {
  public final ImageView ivClose;
  public final TextView tvClearSelection;
  public final LinearLayout llFilterContainer;
  public final Button btnFilterBtn;

  /**
   * Passes localFieldCount to ViewDataBinding unchanged and stores the four views in parameter
   * order.
   */
  protected FragmentStoreFilterBinding(Object bindingComponent,
      View root,
      int localFieldCount,
      ImageView ivClose,
      TextView tvClearSelection,
      LinearLayout llFilterContainer,
      Button btnFilterBtn) {
    super(bindingComponent, root, localFieldCount);
    this.ivClose = ivClose;
    this.tvClearSelection = tvClearSelection;
    this.llFilterContainer = llFilterContainer;
    this.btnFilterBtn = btnFilterBtn;
  }
}
