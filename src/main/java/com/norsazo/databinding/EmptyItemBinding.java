package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the layout layout_add_idea_item that the code reads. */
public abstract class EmptyItemBinding extends ViewDataBinding {
  public final View addIdeaView;

  protected EmptyItemBinding(Object bindingComponent,
      View root,
      int localFieldCount,
      View addIdeaView) {
    super(bindingComponent, root, localFieldCount);
    this.addIdeaView = addIdeaView;
  }
}
