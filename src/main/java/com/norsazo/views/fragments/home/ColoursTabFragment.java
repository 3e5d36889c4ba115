/*
 * Tab container whose default child is ColoursHomeFragment, marked with FLOW_INITIATOR "home".
 * When setup completes, it passes its own arguments to that child if they carry a non-empty launch
 * page. Otherwise it passes a fresh "home" bundle with an empty launch page, then asks the child
 * to restore that page.
 */
package com.norsazo.views.fragments.home;

import android.content.Context;
import android.os.Bundle;

import com.norsazo.framework.base.BaseParentFragment;
import com.norsazo.uk.dulux.R;
import com.norsazo.utils.LocalizerUtils;
import com.norsazo.views.fragments.colours.ColoursHomeFragment;

public class ColoursTabFragment extends BaseParentFragment {

    public ColoursTabFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultFragment = new ColoursHomeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("FLOW_INITIATOR", "home");
        defaultFragment.setArguments(bundle);
    }

    @Override
    public int getLayoutResId() {
        return R.drawable.bottom_menu_colours;
    }

    @Override
    public int getToolbarResId() {
        return 2;
    }

    @Override
    public void onSetupComplete() {
        Bundle bundle = new Bundle();
        // Example: arguments whose launch page is "x" are forwarded unchanged. Null arguments, a
        // missing key or "" all fall through to the default bundle.
        if (getArguments() != null && getArguments().getString(ColoursHomeFragment.launchPageKey, "").length() > 0) {
            bundle = getArguments();
        } else {
            bundle.putString("FLOW_INITIATOR", "home");
            bundle.putString(ColoursHomeFragment.launchPageKey, "");
        }
        defaultFragment.setArguments(bundle);
        ((ColoursHomeFragment) defaultFragment).restoreLaunchPage(bundle);
    }

    @Override
    public String getTitle(Context context) {
        // Uses the fragment's own context rather than the parameter, so the fragment must be
        // attached.
        return LocalizerUtils.getLocalizedString(this.getContext(), "mainmenu_Colours");
    }
}
