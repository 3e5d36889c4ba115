/*
 * Keeps the search pager in step with the tab bar: selecting a tab moves the ViewPager to that
 * tab's position, while reselecting or leaving a tab does nothing.
 */
package com.norsazo.views.fragments;

import com.google.android.material.tabs.TabLayout;

public class SearchTabListener implements TabLayout.OnTabSelectedListener {

    public final SearchFragment searchFragment;

    public SearchTabListener(SearchFragment searchFragment) {
        this.searchFragment = searchFragment;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        SearchFragment.getBinding(searchFragment).viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }
}
