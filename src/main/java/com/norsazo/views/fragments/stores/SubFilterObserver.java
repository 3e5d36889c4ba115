/*
 * Receives sub filter codes from the event bus, stores them on the card fragment and reloads its
 * stores with them.
 */
package com.norsazo.views.fragments.stores;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class SubFilterObserver implements Observer<List<String>> {

    public final StoreCardInfoFragment fragment;

    public SubFilterObserver(StoreCardInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(final Disposable d) {
    }

    @Override
    public void onNext(List<String> subFilterCodes) {
        // Codes are set before fetchStores so it picks a filtered branch; an empty list falls back
        // to the unfiltered loads.
        fragment.setSubFilterCodes(subFilterCodes);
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
