/*
 * Holds the search page's search field, results area, tab strip and view pager as public final
 * fields that a layout-specific subclass fills once. searchResultsLayout is typed as a plain View,
 * so code that needs a specific container has to cast it.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norsazo.framework.base.SimpleSearchEditText;

/** Views of the layout fragment_search_page that the code reads. */
public abstract class SearchPageBinding extends ViewDataBinding {
  public final SimpleSearchEditText searchEditText;
  public final View searchResultsLayout;
  public final TabLayout tabLayout;
  public final ViewPager viewPager;

  /**
   * Arguments are taken by position in this order.
   */
  protected SearchPageBinding(Object bindingComponent,
      View root,
      int localFieldCount,
      SimpleSearchEditText searchEditText,
      View searchResultsLayout,
      TabLayout tabLayout,
      ViewPager viewPager) {
    super(bindingComponent, root, localFieldCount);
    this.searchEditText = searchEditText;
    this.searchResultsLayout = searchResultsLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
