package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the layout fragment_paint_calculator that the code reads. */
public abstract class FragmentPaintCalculatorBinding extends ViewDataBinding {
  public final android.view.View backButton;
  public final com.google.android.material.tabs.TabLayout tabLayout;
  public final androidx.viewpager2.widget.ViewPager2 viewPager;
  public final android.widget.FrameLayout keypadContainer;
  public final android.widget.GridView keypadGrid;

  protected FragmentPaintCalculatorBinding(Object bindingComponent, View root, int localFieldCount, android.view.View backButton, com.google.android.material.tabs.TabLayout tabLayout, androidx.viewpager2.widget.ViewPager2 viewPager, android.widget.FrameLayout keypadContainer, android.widget.GridView keypadGrid) {
    super(bindingComponent, root, localFieldCount);
    this.backButton = backButton;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.keypadContainer = keypadContainer;
    this.keypadGrid = keypadGrid;
  }
}
