package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the layout layout_nav_drawer_bottom that the code reads. */
public abstract class LayoutNavDrawerBottomBinding extends ViewDataBinding {
  public final View D;
  public final View N;

  protected LayoutNavDrawerBottomBinding(Object bindingComponent,
      View root,
      int localFieldCount,
      View D,
      View N) {
    super(bindingComponent, root, localFieldCount);
    this.D = D;
    this.N = N;
  }
}
