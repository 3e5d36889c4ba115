/*
 * After each edit, hands the search field's whole text to MyIdeasFragment.applySearch with the
 * stored fragment; the other two TextWatcher callbacks are empty.
 */
package com.norsazo.views.fragments.myideas;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Filters the ideas list by the search field's text after each change.
 */
public class SearchTextWatcher implements TextWatcher {

    public final MyIdeasFragment fragment;

    public SearchTextWatcher(MyIdeasFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // applySearch is static, so the fragment is passed in as an argument.
        MyIdeasFragment.applySearch(fragment, s.toString());
    }
}
