/*
 * Handles a chosen store's location from the event bus: it recentres the card fragment's search on
 * that point, reloads nearby stores, shares the new list on the bus, rebuilds the cards and
 * selects the first store.
 */
package com.norsazo.views.fragments.stores;

import android.view.View;

import com.norsazo.entity.stores.LatLongModel;
import com.norsazo.entity.stores.Store;
import com.norsazo.views.fragments.stores.utils.StoreEventBus;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class StoreItemLocationObserver implements Observer<LatLongModel> {

    public final StoreCardInfoFragment fragment;

    public StoreItemLocationObserver(StoreCardInfoFragment fragment) {
        this.fragment = fragment;

    }

    @Override
    public void onSubscribe(final Disposable d) {
    }

    /**
     * This scrolls the cards to a particular {@link Store}
     */
    @Override
    public void onNext(LatLongModel latLongModel) {
        // Emissions without a store item are ignored and leave the search centre unchanged.
        if (latLongModel.getStoreItem() != null) {
            fragment.searchLat = latLongModel.getLatitude();
            fragment.searchLong = latLongModel.getLongitude();

            // if get stores near location, pass stores near location otherwise just main list
            fragment.fetchStores(resultList -> {
                fragment.setStores(resultList);
                StoreEventBus.getInstance().postStoreList(resultList);
                fragment.refreshCards();
                fragment.getRecyclerView().setVisibility(View.VISIBLE);
                // Selects index 0 of the new list, so this expects the reload to return at least
                // one store.
                fragment.onStoreSelected(fragment.getStores().get(0));
            });
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
