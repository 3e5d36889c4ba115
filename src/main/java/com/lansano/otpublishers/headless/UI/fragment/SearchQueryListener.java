/*
 * Drives a VendorListFragment's search: each submitted or changed query is passed to its adapter's
 * Filter, and clearing the text asks the fragment to reset the search. Both callbacks do nothing
 * while the fragment has no adapter.
 */
package com.lansano.otpublishers.headless.UI.fragment;

import androidx.appcompat.widget.SearchView;

import com.lansano.otpublishers.headless.Internal.StringUtils;
import com.lansano.otpublishers.headless.UI.adapter.VendorListAdapter;

public class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final VendorListFragment parentFragment;

    public SearchQueryListener(final VendorListFragment fragment) {
        this.parentFragment = fragment;
    }

    @Override
    public boolean onQueryTextSubmit(final String s) {
        final VendorListAdapter adapter = parentFragment.getAdapter();
        if (adapter != null) {
            adapter.setSearchActive(true);
            adapter.getFilter().filter(s);
        }
        // Returning false lets the SearchView carry out its default submit handling as well.
        return false;
    }

    @Override
    public boolean onQueryTextChange(final String s) {
        final VendorListAdapter adapter = parentFragment.getAdapter();
        if (adapter != null) {
            // Empty or null text resets the search through the fragment instead of filtering with
            // an empty query.
            if (StringUtils.isNullOrEmpty(s)) {
                parentFragment.clearSearch();
            } else {
                adapter.setSearchActive(true);
                adapter.getFilter().filter(s);
            }

        }
        return false;
    }
}
