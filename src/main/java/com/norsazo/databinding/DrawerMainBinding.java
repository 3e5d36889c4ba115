/*
 * Holds the drawer's video navigation item and the nested binding of its bottom section. Code can
 * reach the bottom section's own views and pending state through navDrawerBottom.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the layout drawer_main that the code reads. */
public abstract class DrawerMainBinding extends ViewDataBinding {
  public final View navigationItemVideo;
  public final LayoutNavDrawerBottomBinding navDrawerBottom;

  protected DrawerMainBinding(Object bindingComponent,
      View root,
      int localFieldCount,
      View navigationItemVideo,
      LayoutNavDrawerBottomBinding navDrawerBottom) {
    super(bindingComponent, root, localFieldCount);
    this.navigationItemVideo = navigationItemVideo;
    this.navDrawerBottom = navDrawerBottom;
  }
}
