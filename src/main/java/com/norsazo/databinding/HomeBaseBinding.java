/*
 * Keeps four views of a screen as final fields: two LinearLayouts, an ImageView and a
 * RecyclerView. A subclass fills them once through the constructor.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HomeBaseBinding extends ViewDataBinding {
  public final LinearLayout bottomLayout;

  public final ImageView imageView;

  public final RecyclerView recyclerView;

  public final LinearLayout topLayout;

  /**
   * Parameter order (bottomLayout, imageView, topLayout, recyclerView) differs from field order,
   * so callers must follow the parameters.
   */
  public HomeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, ImageView imageView, LinearLayout topLayout,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.imageView = imageView;
    this.topLayout = topLayout;
    this.recyclerView = recyclerView;
  }
}
