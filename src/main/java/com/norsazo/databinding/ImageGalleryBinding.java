package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the layout fragment_view_images that the code reads. */
public abstract class ImageGalleryBinding extends ViewDataBinding {
  public final android.view.View backButton;
  public final androidx.recyclerview.widget.RecyclerView imageList;

  protected ImageGalleryBinding(Object bindingComponent, View root, int localFieldCount, android.view.View backButton, androidx.recyclerview.widget.RecyclerView imageList) {
    super(bindingComponent, root, localFieldCount);
    this.backButton = backButton;
    this.imageList = imageList;
  }
}
