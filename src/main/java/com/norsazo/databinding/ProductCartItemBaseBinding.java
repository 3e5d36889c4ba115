/*
 * Stores seven view references for a list item as final fields set once in the constructor: a line
 * view, an image, a content layout and four text views. ViewDataBinding receives the binding
 * component, root and local field count first. A subclass supplies the views, so the order of its
 * arguments decides which view lands in which field, and four of them share one type.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class ProductCartItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final View borderLine;

  @NonNull
  public final ImageView productImageView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final SimpleTextView itemTotalView;

  @NonNull
  public final SimpleTextView colourView;

  @NonNull
  public final SimpleTextView nameView;

  @NonNull
  public final SimpleTextView sizeView;

  public ProductCartItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View borderLine, ImageView productImageView, LinearLayout contentLayout,
      SimpleTextView itemTotalView, SimpleTextView colourView, SimpleTextView nameView,
      SimpleTextView sizeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.borderLine = borderLine;
    this.productImageView = productImageView;
    this.contentLayout = contentLayout;
    this.itemTotalView = itemTotalView;
    this.colourView = colourView;
    this.nameView = nameView;
    this.sizeView = sizeView;
  }
}
