/*
 * Gives typed access to the single RecyclerView of the video guide layout. The subclass supplies
 * it at construction, and the final field never changes afterwards.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Views of the layout fragment_video_guide that the code reads. */
public abstract class FragmentVideoGuideBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  protected FragmentVideoGuideBinding(Object bindingComponent,
      View root,
      int localFieldCount,
      RecyclerView recyclerView) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
  }
}
