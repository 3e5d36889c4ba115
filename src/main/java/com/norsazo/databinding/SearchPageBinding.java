package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the layout fragment_search_page that the code reads. */
public abstract class SearchPageBinding extends ViewDataBinding {
  public final com.norsazo.framework.base.SimpleSearchEditText searchEditText;
  public final android.view.View searchResultsLayout;
  public final com.google.android.material.tabs.TabLayout tabLayout;
  public final androidx.viewpager.widget.ViewPager viewPager;

  protected SearchPageBinding(Object bindingComponent, View root, int localFieldCount, com.norsazo.framework.base.SimpleSearchEditText searchEditText, android.view.View searchResultsLayout, com.google.android.material.tabs.TabLayout tabLayout, androidx.viewpager.widget.ViewPager viewPager) {
    super(bindingComponent, root, localFieldCount);
    this.searchEditText = searchEditText;
    this.searchResultsLayout = searchResultsLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
