package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Views of the layout item_video that the code reads. */
public abstract class VideoItemBinding extends ViewDataBinding {
  public final ImageView y;
  public final TextView x;
  public final View B;

  protected VideoItemBinding(Object bindingComponent,
      View root,
      int localFieldCount,
      ImageView y,
      TextView x,
      View B) {
    super(bindingComponent, root, localFieldCount);
    this.y = y;
    this.x = x;
    this.B = B;
  }
}
