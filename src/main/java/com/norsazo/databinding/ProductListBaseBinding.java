/*
 * Stores five view references as final fields assigned once in the constructor, after
 * ViewDataBinding has taken the binding component, root and local field count. The class is
 * abstract, so a subclass finds the views and supplies them in parameter order.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;

/**
 * Base for the product filter screen: cancel and clear-all controls, a show-results button and the
 * filter list under a root LinearLayout.
 */
public abstract class ProductListBaseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final SimpleTextView clearAllButton;

  @NonNull
  public final SimpleButton showResultsButton;

  @NonNull
  public final RecyclerView filterRecyclerView;

  /**
   * The ViewDataBinding constructor runs first, as Java requires, and then each view is stored in
   * the field of the same position.
   */
  public ProductListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, ImageView cancelButton, SimpleTextView clearAllButton,
      SimpleButton showResultsButton, RecyclerView filterRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.cancelButton = cancelButton;
    this.clearAllButton = clearAllButton;
    this.showResultsButton = showResultsButton;
    this.filterRecyclerView = filterRecyclerView;
  }
}
