/*
 * Updates the search field's compound drawables after every edit. The back arrow always sits on
 * the left, and the close icon appears on the right only while there is text.
 */
package com.norsazo.views.fragments;

import android.text.Editable;
import android.text.TextWatcher;

import com.norsazo.uk.dulux.R;

public class SearchTextWatcher implements TextWatcher {

    public final SearchFragment searchFragment;

    public SearchTextWatcher(SearchFragment searchFragment) {
        this.searchFragment = searchFragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The drawable slots run left, top, right, bottom, with 0 meaning none. So an empty field
        // drops the close icon that SearchFragment treats as its clear button.
        if (s.toString().isEmpty()) {
            SearchFragment.getBinding(searchFragment).searchEditText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_back_arrow_colour_detail,
                    0, 0, 0);
        } else {
            SearchFragment.getBinding(searchFragment).searchEditText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_back_arrow_colour_detail, 0,
                    R.drawable.ic_close_black_colour_detail, 0);
        }
    }

}
