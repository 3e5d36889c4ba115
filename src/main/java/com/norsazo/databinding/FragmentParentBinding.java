package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the layout fragment_parent that the code reads. */
public abstract class FragmentParentBinding extends ViewDataBinding {
  public final android.widget.FrameLayout fragmentContainer;

  protected FragmentParentBinding(Object bindingComponent, View root, int localFieldCount, android.widget.FrameLayout fragmentContainer) {
    super(bindingComponent, root, localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }
}
