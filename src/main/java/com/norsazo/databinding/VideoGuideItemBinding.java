package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Views of the layout item_video_guide that the code reads. */
public abstract class VideoGuideItemBinding extends ViewDataBinding {
  public final ImageView x;
  public final TextView z;
  public final View y;

  protected VideoGuideItemBinding(Object bindingComponent,
      View root,
      int localFieldCount,
      ImageView x,
      TextView z,
      View y) {
    super(bindingComponent, root, localFieldCount);
    this.x = x;
    this.z = z;
    this.y = y;
  }
}
