/*
 * Translates bottom-navigation item ids into OnNavigateListener calls. Ids 0, 1, 2 and 3 navigate
 * to 1, 3, 2 and 4. Any other id returns false, which rejects the selection.
 */
package com.norsazo.views.fragments.home;

import android.os.Bundle;
import android.view.MenuItem;

import com.norsazo.framework.base.BaseParentFragment;
import com.norsazo.views.fragments.colours.ColoursHomeFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class HomeNavListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public BaseParentFragment.OnNavigateListener callback;

    public HomeNavListener(BaseParentFragment.OnNavigateListener callback) {
        this.callback = callback;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case 0:
                callback.onNavigate(1, null);
                return true;
            case 1:
                callback.onNavigate(3, null);
                return true;
            case 2:
                // Only this route carries arguments: the same "home" flow flag and empty launch
                // page that ColoursTabFragment.onSetupComplete builds as its default.
                Bundle bundle = new Bundle();
                bundle.putString("FLOW_INITIATOR", "home");
                bundle.putString(ColoursHomeFragment.launchPageKey, "");
                callback.onNavigate(2, bundle);
                return true;
            case 3:
                callback.onNavigate(4, null);
                return true;
            default:
                return false;
        }
    }
}
