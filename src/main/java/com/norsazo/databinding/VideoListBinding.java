/*
 * Exposes the video list screen's RecyclerView as a public final field, set once by a
 * layout-specific subclass through the constructor.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Views of the layout fragment_video_list that the code reads. */
public abstract class VideoListBinding extends ViewDataBinding {
  public final RecyclerView videoList;

  protected VideoListBinding(Object bindingComponent,
      View root,
      int localFieldCount,
      RecyclerView videoList) {
    super(bindingComponent, root, localFieldCount);
    this.videoList = videoList;
  }
}
