/*
 * Resets the fragment's list filter when its search view is closed.
 */
package com.lansano.otpublishers.headless.UI.fragment;

import androidx.appcompat.widget.SearchView;

public class SearchCloseListener implements SearchView.OnCloseListener {

    public final OTSDKListFragment fragment;


    public SearchCloseListener(OTSDKListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onClose() {
        // Reset the filter on close.
        OTSDKListFragment.resetFilterOf(fragment);
        // Returning false leaves SearchView's own close handling in place.
        return false;
    }
}
