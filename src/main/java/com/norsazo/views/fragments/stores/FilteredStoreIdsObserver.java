/*
 * Handles a new list of filter store ids by storing it on the map fragment, hiding the store info
 * panel and reloading stores through the fragment's standard callback, which replaces the assigned
 * stores and rebuilds the map.
 */
package com.norsazo.views.fragments.stores;

import android.app.Activity;
import android.view.View;

import com.norsazo.uk.dulux.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class FilteredStoreIdsObserver implements Observer<List<String>> {

    public final StoreFinderFragment fragment;

    public FilteredStoreIdsObserver(StoreFinderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(List<String> filterStoreIds) {
        // Must be set before the reload, because loadStores reads filterStoreIds to pick its
        // query; an empty list falls back to the unfiltered queries.
        fragment.filterStoreIds = filterStoreIds;
        ((Activity) fragment.appContext).findViewById(R.id.info_component).setVisibility(View.GONE);
        StoreFinderFragment.loadStoresInto(fragment, fragment.storeCallback);
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }

}
