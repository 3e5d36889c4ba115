package com.norsazo.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TabPagerAdapter extends FragmentStatePagerAdapter {
    public List<Fragment> fragments;
    public List<String> titles;

    public TabPagerAdapter(FragmentManager fm, Map<String, Fragment> fragmentMap) {
        super(fm);
        // Titles and fragments pair up by index in the map's iteration order, so tab order is only
        // fixed when the map keeps a fixed order, such as a LinkedHashMap.
        titles = new ArrayList<>(fragmentMap.keySet());
        fragments = new ArrayList<>(fragmentMap.values());
    }

    /**
     * <p>
     * Return the Fragment associated with a specified position.
     *
     * @param i The position of the fragment in the collection
     *
     * @return The fragment for the specified position
     */
    @Override
    public Fragment getItem(final int i) {
        return fragments.get(i);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    /**
     * Returns -1 when the title is absent and 0 only when titles is null.
     */
    public int getTitlePosition(String title) {
        int index = 0;
        if (titles != null) {
            index = titles.indexOf(title);
        }
        return index;
    }
}
