package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the layout layout_color_home that the code reads. */
public abstract class FragmentColorHomeBinding extends ViewDataBinding {
  public final com.google.android.material.tabs.TabLayout tabLayout;
  public final androidx.viewpager.widget.ViewPager viewPager;
  public final android.view.View placeholderView;

  protected FragmentColorHomeBinding(Object bindingComponent, View root, int localFieldCount, com.google.android.material.tabs.TabLayout tabLayout, androidx.viewpager.widget.ViewPager viewPager, android.view.View placeholderView) {
    super(bindingComponent, root, localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.placeholderView = placeholderView;
  }
}
