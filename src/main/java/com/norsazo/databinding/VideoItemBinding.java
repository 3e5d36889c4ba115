/*
 * Holds the thumbnail, title and row view of one video list item as public final fields that a
 * layout-specific subclass fills once.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Views of the layout item_video that the code reads. */
public abstract class VideoItemBinding extends ViewDataBinding {
  public final ImageView thumbnailImage;
  public final TextView titleText;
  public final View rowView;

  /**
   * Views are passed by position: thumbnail, title, then row.
   */
  protected VideoItemBinding(Object bindingComponent,
      View root,
      int localFieldCount,
      ImageView thumbnailImage,
      TextView titleText,
      View rowView) {
    super(bindingComponent, root, localFieldCount);
    this.thumbnailImage = thumbnailImage;
    this.titleText = titleText;
    this.rowView = rowView;
  }
}
