/*
 * Holds the colour home screen's tab strip, pager and a placeholder view as public final fields. A
 * subclass sets them once through the constructor, which stores them in argument order after the
 * parent constructor has taken the root.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/** Views of the layout layout_color_home that the code reads. */
public abstract class FragmentColorHomeBinding extends ViewDataBinding {
  public final TabLayout tabLayout;
  public final ViewPager viewPager;
  public final View placeholderView;

  protected FragmentColorHomeBinding(Object bindingComponent,
      View root,
      int localFieldCount,
      TabLayout tabLayout,
      ViewPager viewPager,
      View placeholderView) {
    super(bindingComponent, root, localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.placeholderView = placeholderView;
  }
}
