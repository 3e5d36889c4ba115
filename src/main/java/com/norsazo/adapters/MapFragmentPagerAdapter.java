/*
 * Supplies a ViewPager with fragments and tab titles taken from an ordered map, replacing the
 * whole set at once through setFragmentMap.
 */
package com.norsazo.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class MapFragmentPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {
    public List<Fragment> fragments = new ArrayList<>();
    public List<String> titles = new ArrayList<>();

    public MapFragmentPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public int getItemPosition(Object item) {
        // Reporting every page as gone makes the pager destroy and recreate all pages on
        // notifyDataSetChanged, so a newly set map actually shows its new fragments.
        return PagerAdapter.POSITION_NONE;
    }

    public void setFragmentMap(LinkedHashMap<String, Fragment> map) {
        // The LinkedHashMap yields keys and values in insertion order, so index i of titles and
        // index i of fragments describe the same page.
        titles = new ArrayList<>();
        titles.addAll(map.keySet());

        fragments = new ArrayList<>();
        fragments.addAll(map.values());
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
