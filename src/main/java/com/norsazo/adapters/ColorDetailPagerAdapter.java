package com.norsazo.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.norsazo.entity.colors.Color;
import com.norsazo.views.fragments.colours.ColorCombinationsFragment;
import com.norsazo.views.fragments.colours.ColorDetailProductFragment;

/**
 * The pages under a colour's detail tabs: its products (for the idea in hand, if any), then its
 * colour combinations when there is a second tab.
 */
public class ColorDetailPagerAdapter extends FragmentPagerAdapter {
    public final int tabCount;
    public final Color color;
    public final int ideaId;
    public final String ideaName;

    public ColorDetailPagerAdapter(FragmentManager fm, int tabCount, Color color, int ideaId, String ideaName) {
        super(fm);
        this.tabCount = tabCount;
        this.color = color;
        this.ideaId = ideaId;
        this.ideaName = ideaName;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return ideaName != null ? ColorDetailProductFragment.newInstanceWithIdea(color, ideaId, ideaName) : ColorDetailProductFragment.newInstance(color);
        }
        return ColorCombinationsFragment.newInstance(color);
    }

    @Override
    public int getCount() {
        return tabCount;
    }
}
