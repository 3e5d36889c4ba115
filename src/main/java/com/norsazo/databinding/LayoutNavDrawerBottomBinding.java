/*
 * Holds the email and phone views from the bottom of the navigation drawer layout as final fields.
 * Both are set once by the subclass constructor from the views it finds by id.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the layout layout_nav_drawer_bottom that the code reads. */
public abstract class LayoutNavDrawerBottomBinding extends ViewDataBinding {
  public final View navBottomEmail;
  public final View navBottomPhone;

  protected LayoutNavDrawerBottomBinding(Object bindingComponent,
      View root,
      int localFieldCount,
      View navBottomEmail,
      View navBottomPhone) {
    super(bindingComponent, root, localFieldCount);
    this.navBottomEmail = navBottomEmail;
    this.navBottomPhone = navBottomPhone;
  }
}
