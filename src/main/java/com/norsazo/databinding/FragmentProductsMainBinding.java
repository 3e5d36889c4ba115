/*
 * Holds the tab layout and view pager of fragment_products_main as public final fields. Each is
 * set once in the constructor from a view that a subclass looks up in the inflated tree, and
 * callers read them directly.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/** Views of the layout fragment_products_main that the code reads. */
public abstract class FragmentProductsMainBinding extends ViewDataBinding {
  public final TabLayout tabLayout;
  public final ViewPager viewPager;

  protected FragmentProductsMainBinding(Object bindingComponent,
      View root,
      int localFieldCount,
      TabLayout tabLayout,
      ViewPager viewPager) {
    super(bindingComponent, root, localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
