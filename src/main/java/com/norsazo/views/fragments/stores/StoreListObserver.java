/*
 * Replaces the stores on the map with a list from the store event bus: the map is cleared, the
 * selection dropped, and markers are redrawn and fitted to the new list.
 */
package com.norsazo.views.fragments.stores;

import com.norsazo.entity.stores.Store;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class StoreListObserver implements Observer<List<Store>> {

    public final StoreFinderFragment fragment;

    public StoreListObserver(StoreFinderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(List<Store> stores) {
        if (fragment.googleMap != null) {
            // refreshMarkers only empties the markers list, so the old markers must be removed
            // from the map here.
            fragment.googleMap.clear();
        }
        fragment.selectedMarker = new AtomicReference<>();
        // Must not be null, since refreshMarkers reads its size.
        fragment.assignedStores = stores;
        StoreFinderFragment.refreshMarkersOf(fragment);
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }

}
