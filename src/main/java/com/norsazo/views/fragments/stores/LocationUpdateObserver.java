/*
 * Moves the card fragment's search centre to each location update from the store event bus and
 * reloads its stores around that point. The new list replaces the fragment's stores, but the cards
 * are not rebuilt here.
 */
package com.norsazo.views.fragments.stores;

import com.norsazo.entity.stores.LatLongModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class LocationUpdateObserver implements Observer<LatLongModel> {

    public final StoreCardInfoFragment fragment;

    public LocationUpdateObserver(StoreCardInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(final Disposable d) {
    }

    @Override
    public void onNext(LatLongModel latLongModel) {
        // Both coordinates are set before fetchStores, which chooses a nearby load only when
        // neither is null.
        fragment.searchLat = latLongModel.getLatitude();
        fragment.searchLong = latLongModel.getLongitude();

        // if get stores near location, pass stores near location otherwise just main list
        fragment.fetchStores(resultList -> {
            fragment.setStores(resultList);
        });
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
