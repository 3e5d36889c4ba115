package com.norsazo.views.fragments;

import com.google.android.material.tabs.TabLayout;

/**
 * Only b acts: it moves SearchFragment's pager to the page index given by tab.c(). a and c do
 * nothing.
 */
public class SearchTabListener implements TabLayout.c {

    public final SearchFragment searchFragment;

    public SearchTabListener(SearchFragment searchFragment) {
        this.searchFragment = searchFragment;
    }

    @Override
    public void a(TabLayout.f tab) {

    }

    @Override
    public void b(TabLayout.f tab) {
        SearchFragment.getBinding(searchFragment).viewPager.setCurrentItem(tab.c());
    }

    @Override
    public void c(TabLayout.f tab) {

    }
}
