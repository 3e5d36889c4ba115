/*
 * Handles store clicks from the event bus by rebuilding the card list, scrolling it to the clicked
 * store and making it visible.
 */
package com.norsazo.views.fragments.stores;

import android.view.View;

import com.norsazo.entity.stores.Store;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class StoreClickObserver implements Observer<Store> {

    public final StoreCardInfoFragment fragment;

    public StoreClickObserver(StoreCardInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(final Disposable d) {
    }

    @Override
    public void onNext(Store store) {
        // Stores without a company name are ignored; cards are rebuilt before selection so the
        // scroll applies to the new adapter.
        if (store.getCompanyName() != null) {
            fragment.refreshCards();
            fragment.onStoreSelected(store);
            fragment.getRecyclerView().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
