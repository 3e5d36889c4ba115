package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the layout fragment_view_image that the code reads. */
public abstract class ImageViewBinding extends ViewDataBinding {
  public final android.view.View backButton;
  public final android.widget.ImageView image;

  protected ImageViewBinding(Object bindingComponent, View root, int localFieldCount, android.view.View backButton, android.widget.ImageView image) {
    super(bindingComponent, root, localFieldCount);
    this.backButton = backButton;
    this.image = image;
  }
}
