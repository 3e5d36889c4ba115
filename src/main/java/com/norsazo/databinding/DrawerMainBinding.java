package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the layout drawer_main that the code reads. */
public abstract class DrawerMainBinding extends ViewDataBinding {
  public final View M;
  public final LayoutNavDrawerBottomBinding x;

  protected DrawerMainBinding(Object bindingComponent,
      View root,
      int localFieldCount,
      View M,
      LayoutNavDrawerBottomBinding x) {
    super(bindingComponent, root, localFieldCount);
    this.M = M;
    this.x = x;
  }
}
