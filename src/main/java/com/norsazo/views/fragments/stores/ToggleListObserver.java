/*
 * Applies store finder bus messages to the search panel's views. "STORE_FINDER_LIST" toggles the
 * store list, and the two search-this-location messages, which the map's camera listeners post,
 * show or hide that option; other messages are ignored.
 */
package com.norsazo.views.fragments.stores;

import android.text.TextUtils;
import android.view.View;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ToggleListObserver implements Observer<String> {

    public final StoreSearchFragment presenter;

    public ToggleListObserver(StoreSearchFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(String message) {
        if (TextUtils.equals(message, "STORE_FINDER_LIST")) {
            if (presenter.binding.storeListLayout.getVisibility() != View.VISIBLE) {
                // The list opens only while the search field is enabled, and focus moves to the
                // field as it opens; closing clears that focus.
                if (presenter.binding.searchEditText.isEnabled()) {
                    presenter.binding.searchEditText.requestFocus();
                    presenter.binding.storeListLayout.setVisibility(View.VISIBLE);
                }
            } else {
                presenter.binding.searchEditText.clearFocus();
                presenter.binding.storeListLayout.setVisibility(View.GONE);
            }
        } else if (TextUtils.equals(message, "SHOW_SEARCH_THIS_LOCATION")) {
            presenter.binding.searchThisLocationView.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(message, "HIDE_SEARCH_THIS_LOCATION")) {
            presenter.binding.searchThisLocationView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
