/*
 * Shared base for the store finder map screen: it holds the view model, the host context and the
 * loader subscriptions, and offers four store loaders plus helpers that show or hide the
 * activity's map buttons and loader. Each loader subscribes to a view model query, passes every
 * emitted list to the given StoreListListener and keeps the subscription in disposables until
 * onDestroy. hostContext is captured in onAttach and viewModel in onCreate, so the loaders work
 * only after onCreate and the view helpers do nothing while hostContext is null.
 */
package com.norsazo.views.fragments.stores;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.norsazo.entity.stores.Store;
import com.norsazo.framework.base.BaseEcommerceFragment;
import com.norsazo.persistance.repository.stores.StoreRepository;
import com.norsazo.uk.dulux.R;
import com.norsazo.viewmodels.fragmentviewmodel.StoreViewModel;
import com.norsazo.views.fragments.stores.interfaces.StoreListListener;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class StoreFinderBaseFragment extends BaseEcommerceFragment {

    public StoreViewModel viewModel;
    public StoreRepository storeRepository = new StoreRepository(getContext());
    /**
     * Holds the loader subscriptions; onDestroy clears it, which disposes them so late results
     * stop reaching listeners.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    public List<Store> stores = new ArrayList<>();
    public Context hostContext;

    /**
     * Returns the first store whose id matches by TextUtils.equals, or null when none does. As a
     * side effect it replaces the stores field with the list searched.
     */
    public Store findStoreById(List<Store> stores, String storeId) {
        this.stores = stores;
        for (int i = 0; i < stores.size(); i++) {
            if (TextUtils.equals(stores.get(i).getStoreId(), storeId)) {
                return stores.get(i);
            }
        }
        return null;
    }

    public void loadStoresNear(StoreListListener listener, Double latitude, double longitude, boolean assignedStoresFirst) {
        // The listener runs in doOnNext for every emitted list, and the empty error handler means
        // a failed query calls nothing and leaves the screen unchanged; the same holds for the
        // three loaders below.
        Disposable subscribe = viewModel.getStoresByLocation(latitude, longitude, assignedStoresFirst)
                .doOnNext(stores -> listener.onStoresLoaded(stores))
                .subscribe(loaded -> { }, throwable -> { });

        disposables.add(subscribe);
    }

    public void loadFilteredStoresNear(StoreListListener listener, List<String> filterStoreIds, Double latitude, double longitude, boolean assignedStoresFirst) {
        Disposable subscribe = viewModel.getStoresByAttributeAndLocation(filterStoreIds, latitude, longitude, assignedStoresFirst)
                .doOnNext(stores -> listener.onStoresLoaded(stores))
                .subscribe(loaded -> { }, throwable -> { });

        disposables.add(subscribe);
    }

    public void loadFilteredStores(StoreListListener listener, List<String> filterStoreIds, boolean assignedStoresFirst) {
        Disposable subscribe = viewModel.getStoresByAttribute(filterStoreIds, assignedStoresFirst)
                .doOnNext(stores -> listener.onStoresLoaded(stores))
                .subscribe(loaded -> { }, throwable -> { });

        disposables.add(subscribe);
    }

    public void loadAllStores(StoreListListener listener, boolean assignedStoresFirst) {
        Disposable subscribe = viewModel.getAllStores(assignedStoresFirst)
                .doOnNext(stores -> listener.onStoresLoaded(stores))
                .subscribe(loaded -> { }, throwable -> { });
        disposables.add(subscribe);
    }

    public void showMapButtons(boolean useGps) {
        if (hostContext != null) {
            // The GPS button is shown only when GPS is in use, while the list button is always
            // shown.
            if (useGps) {
                ((Activity) hostContext).findViewById(R.id.fbGpsBtn).setVisibility(View.VISIBLE);
            }
            ((Activity) hostContext).findViewById(R.id.fbListBtn).setVisibility(View.VISIBLE);
        }
    }

    public void setListButtonVisible(boolean visible) {
        if (hostContext != null) {
            if (visible) {
                ((Activity) hostContext).findViewById(R.id.fbListBtn).setVisibility(View.VISIBLE);
            } else {
                ((Activity) hostContext).findViewById(R.id.fbListBtn).setVisibility(View.GONE);
            }
        }
    }

    public void setLoaderVisible(boolean visible) {
        if (hostContext != null) {
            // The loader view may be absent from the host layout, so a missing view is skipped.
            final View contentLoaderView = ((Activity) hostContext).findViewById(R.id.contentLoader);

            if (contentLoaderView != null) {
                contentLoaderView.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept because this class and the finder's observers cast it to Activity to find views
        // outside this fragment's own layout.
        this.hostContext = getContext();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.viewModel = ViewModelProviders.of(this).get(StoreViewModel.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(this.disposables != null){
            // clear disposes every subscription but leaves the container usable.
            this.disposables.clear();
        }
    }

    public void hideMapButtons() {
        if (hostContext != null) {
            ((Activity) hostContext).findViewById(R.id.fbGpsBtn).setVisibility(View.GONE);
            ((Activity) hostContext).findViewById(R.id.fbListBtn).setVisibility(View.GONE);
        }
    }
}
