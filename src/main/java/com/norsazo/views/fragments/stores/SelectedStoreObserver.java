/*
 * Handles a store chosen elsewhere in the finder. A store with a company name is zoomed to and
 * given a newly added, highlighted marker, while one without a company name only triggers a redraw
 * of all markers from the assigned stores.
 */
package com.norsazo.views.fragments.stores;

import com.norsazo.entity.stores.Store;
import com.google.android.gms.maps.model.Marker;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class SelectedStoreObserver implements Observer<Store> {

    public final StoreFinderFragment fragment;

    public SelectedStoreObserver(StoreFinderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Store store) {
        if (store.getCompanyName() != null) {
            // Cleared so the camera idle after this zoom does not offer a search of the area.
            fragment.searchAreaPending = false;
            StoreFinderFragment.zoomToStoreOf(fragment, store);
            // If the map is not ready, addMarker returns null and selectMarker then changes
            // nothing.
            if (fragment.isAdded()) {
                Marker marker = StoreFinderFragment.addMarkerFor(fragment, store);
                StoreFinderFragment.selectMarkerOf(fragment, marker);
            }
        } else {
            StoreFinderFragment.refreshMarkersOf(fragment);
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }

}
