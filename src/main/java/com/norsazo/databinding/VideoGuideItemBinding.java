package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the layout item_video_guide that the code reads. */
public abstract class VideoGuideItemBinding extends ViewDataBinding {
  public final android.widget.ImageView x;
  public final android.widget.TextView z;
  public final android.view.View y;

  protected VideoGuideItemBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView x, android.widget.TextView z, android.view.View y) {
    super(bindingComponent, root, localFieldCount);
    this.x = x;
    this.z = z;
    this.y = y;
  }
}
