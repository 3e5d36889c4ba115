/*
 * Filters the store search list as the user types and shows or hides the search field's trailing
 * close icon. Each change rebuilds stores2 from scratch: blank input copies every store from
 * allStores and refreshes the list directly, and any other input goes to filterStores. Every
 * change also posts an enabled event on the store event bus.
 */
package com.norsazo.views.fragments.stores;

import android.text.Editable;
import android.text.TextWatcher;

import com.norsazo.uk.dulux.R;
import com.norsazo.views.fragments.stores.utils.StoreEventBus;

import java.util.ArrayList;

public class SearchTextWatcher implements TextWatcher {
    public final StoreSearchFragment presenter;

    public SearchTextWatcher(StoreSearchFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        presenter.stores2 = new ArrayList<>();
        // Defaulted to an empty list so the copy below works before any stores have been loaded.
        if (presenter.allStores == null) {
            presenter.allStores = new ArrayList<>();
        }
        if (presenter.binding.searchEditText.getText().toString().trim().equals("")) {
            presenter.stores2.addAll(presenter.allStores);
            presenter.updateStoreList();
        } else {
            // The untrimmed text is passed on, while whitespace-only input such as "  " counts as
            // blank above and shows all stores.
            presenter.filterStores(presenter.binding.searchEditText.getText().toString());
        }
        StoreEventBus.getInstance().postEnabled(true);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only an empty field drops the close icon, so whitespace-only text still shows it.
        if (s.toString().isEmpty()) {
            presenter.binding.searchEditText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_back_arrow_colour_detail, 0, 0, 0);
        } else {
            presenter.binding.searchEditText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_back_arrow_colour_detail, 0, R.drawable.ic_close_black_colour_detail, 0);
        }
    }
}
