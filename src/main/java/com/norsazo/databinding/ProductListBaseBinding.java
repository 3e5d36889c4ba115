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
 * Base for a product list screen: a header image, title, action button and a RecyclerView under a
 * root LinearLayout.
 */
public abstract class ProductListBaseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView productImageView;

  @NonNull
  public final SimpleTextView titleView;

  @NonNull
  public final SimpleButton actionButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Fields are assigned once, here, from the arguments in order.
   */
  public ProductListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, ImageView productImageView, SimpleTextView titleView,
      SimpleButton actionButton, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.productImageView = productImageView;
    this.titleView = titleView;
    this.actionButton = actionButton;
    this.recyclerView = recyclerView;
  }
}
