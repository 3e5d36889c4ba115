/*
 * Filters the fragment's adapter as the query text changes or is submitted, and does nothing while
 * the adapter is null.
 */
package com.lansano.otpublishers.headless.UI.fragment;

import androidx.appcompat.widget.SearchView;

import com.lansano.otpublishers.headless.Internal.StringUtils;

public class SearchQueryListener2 implements SearchView.OnQueryTextListener {

    public final OTSDKListFragment fragment;

    public SearchQueryListener2(OTSDKListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        if (OTSDKListFragment.getAdapter(fragment) != null) {
            // Empty or null text resets the filter rather than filtering on empty text.
            if (StringUtils.isNullOrEmpty(newText)) {
                OTSDKListFragment.resetFilterOf(fragment);
            } else {
                OTSDKListFragment.getAdapter(fragment).setDataFilter(true);
                OTSDKListFragment.getAdapter(fragment).getFilter().filter(newText);
            }
        }
        // Returning false lets SearchView carry out its default handling as well.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Unlike the change handler, submit does not check for empty text before filtering.
        if (OTSDKListFragment.getAdapter(fragment) != null) {
            OTSDKListFragment.getAdapter(fragment).setDataFilter(true);
            OTSDKListFragment.getAdapter(fragment).getFilter().filter(query);
        }
        return false;
    }

}
