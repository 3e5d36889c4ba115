package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the layout item_video that the code reads. */
public abstract class VideoItemBinding extends ViewDataBinding {
  public final android.widget.ImageView y;
  public final android.widget.TextView x;
  public final android.view.View B;

  protected VideoItemBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView y, android.widget.TextView x, android.view.View B) {
    super(bindingComponent, root, localFieldCount);
    this.y = y;
    this.x = x;
    this.B = B;
  }
}
