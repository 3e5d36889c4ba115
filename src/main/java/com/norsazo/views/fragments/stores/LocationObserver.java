/*
 * Relays each Boolean from the store event bus to StoreFinderFragment2.startSearchTimer, ignoring
 * the value; errors, completion and subscription are not acted on.
 */
package com.norsazo.views.fragments.stores;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class LocationObserver implements Observer<Boolean> {
    public final StoreFinderFragment2 finder;

    public LocationObserver(StoreFinderFragment2 storeFinderFragment2) {
        this.finder = storeFinderFragment2;
    }

    @Override
    public void onNext(Boolean mBoolean) {
        // The flag inside startSearchTimer makes every call after the first do nothing.
        finder.startSearchTimer();
    }

    @Override
    public void onError(Throwable t) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(Disposable d) {

    }
}
