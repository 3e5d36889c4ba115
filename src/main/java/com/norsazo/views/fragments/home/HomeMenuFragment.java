/*
 * Tab container with HomeFragment as its default child, which handles back presses itself. With
 * more than one child back-stack entry, it lets the visible BaseEcommerceFragment handle back, or
 * else pops one entry. At the root it finishes the activity.
 */
package com.norsazo.views.fragments.home;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.norsazo.framework.base.BaseEcommerceFragment;
import com.norsazo.framework.base.BaseParentFragment;
import com.norsazo.uk.dulux.R;
import com.norsazo.utils.LocalizerUtils;
import com.norsazo.views.fragments.HomeFragment;

public class HomeMenuFragment extends BaseParentFragment {

    public HomeMenuFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultFragment = new HomeFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.drawable.bottom_menu_home;
    }

    @Override
    public int getToolbarResId() {
        return 0;
    }

    @Override
    public String getTitle(Context context) {
        return LocalizerUtils.getLocalizedString(context, "mainmenu_Home");
    }

    @Override
    public boolean onBackPressed() {
        if (getChildFragmentManager().getBackStackEntryCount() > 1) {
            Fragment fragment = getChildFragmentManager().findFragmentById(binding.fragmentContainer.getId());
            // Any other fragment type, or an empty container, falls back to popping immediately.
            // The delegated onBackPressed result is ignored.
            if (fragment != null && fragment instanceof BaseEcommerceFragment) {
                ((BaseEcommerceFragment) fragment).onBackPressed();
            } else {
                getChildFragmentManager().popBackStackImmediate();
            }
        } else {
            getActivity().finish();
        }
        // Every branch returns true, so the caller treats the back press as consumed.
        return true;
    }
}
