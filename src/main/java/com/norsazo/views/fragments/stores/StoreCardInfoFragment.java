/*
 * Shows the loaded stores as a horizontally snapping card list and keeps that list in step with
 * events from the store event bus. onViewCreated subscribes four observers that each hold this
 * fragment: three write its search coordinates or filter codes and call fetchStores, which picks
 * one of four inherited loads, and two rebuild the cards. Cards change only through refreshCards,
 * so a reload alone changes the data but not the shown adapter. Snapping to a card posts that
 * store back to the bus, and the bus subscriptions are cleared when the view is destroyed.
 */
package com.norsazo.views.fragments.stores;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.entity.stores.LatLongModel;
import com.norsazo.entity.stores.Store;
import com.norsazo.framework.dorderia.DorderiaActionReporter;
import com.norsazo.uk.dulux.R;
import com.norsazo.utils.Logger;
import com.norsazo.views.fragments.stores.adapters.StoreListAdapter;
import com.norsazo.views.fragments.stores.helpers.SnapPositionHelper;
import com.norsazo.views.fragments.stores.interfaces.ScrollPositionListener;
import com.norsazo.views.fragments.stores.interfaces.StoreListListener;
import com.norsazo.views.fragments.stores.utils.StoreEventBus;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class StoreCardInfoFragment extends StoreFinderBaseFragment {

    /**
     * user selected sub filter codes
     */
    public List<String> subFilterCodes;

    public SnapPositionHelper snapHelper;
    public RecyclerView recyclerView;
    public StoreListAdapter cardAdapter;
    public ScrollPositionListener snapListener;

    /**
     * Search centre for nearby loads; while either coordinate is null, fetchStores loads without a
     * position.
     */
    public Double searchLat;
    public Double searchLong;
    /**
     * Current store list, read by the snap callback, onStoreSelected and the adapter; each load
     * replaces it whole.
     */
    public List<Store> stores3;
    public StoreListListener storesListener;
    public Double userLat;
    public Double userLong;
    /**
     * Set from the USE_GPS argument in onCreate; picks the distance-aware adapter and shows the
     * GPS button after the first load.
     */
    public boolean useGps = false;
    public List<Store> unusedStores;
    public final String separator = ",";
    /**
     * Collects the upstream disposables of the bus subscriptions, since the observers ignore
     * onSubscribe.
     */
    public CompositeDisposable disposables3 = new CompositeDisposable();

    public StoreCardInfoFragment() {
        snapHelper = new SnapPositionHelper();
        subFilterCodes = new ArrayList<>();
    }

    public List<Store> getStores() {
        return stores3;
    }

    public void setStores(List<Store> stores) {
        stores3 = stores;
    }

    public void setSubFilterCodes(List<String> codes) {
        subFilterCodes = codes;
    }

    public void refreshCards() {
        setupCardList();
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle bundle) {
        return inflater.inflate(R.layout.fragment_store_card_info, parent, false);
    }

    @Override
    public void onDestroyView() {
        // clear disposes the subscriptions but keeps the container usable, so onViewCreated can
        // subscribe again when the view is recreated.
        disposables3.clear();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposables3 != null) {
            disposables3.clear();
        }
    }

    /**
     * Logs the selected store and scrolls the cards to it
     */
    public final void onStoreSelected(Store store) {
        Logger.logError("Maps", store.getCompanyName() + " " + store.getCity() + " " + store.getZipcode());
        DorderiaActionReporter.reportAction("Store Clicked", "Click", store.getCompanyName() + separator + store.getZipcode() + separator + store.getCity());
        // Matches by store id ignoring case and scrolls to the first match only; a store absent
        // from the current list leaves the position unchanged.
        for (int i = 0; i < stores3.size(); i++) {
            Store s = stores3.get(i);
            if (s.getStoreId().equalsIgnoreCase(store.getStoreId())) {
                recyclerView.scrollToPosition(i);
                break;
            }
        }
    }

    /**
     * Chooses the load from two checks, whether any sub filter codes are set and whether both
     * search coordinates are set. For example, codes ["X"] with searchLat null go to
     * loadFilteredStores, while empty codes with both coordinates set go to loadStoresNear.
     */
    public final void fetchStores(StoreListListener listener) {
        if (subFilterCodes.size() > 0) {
            if (searchLat != null && searchLong != null) {
                loadFilteredStoresNear(listener, subFilterCodes, searchLat, searchLong, true);
            } else {
                loadFilteredStores(listener, subFilterCodes, true);
            }
        } else {
            if (searchLat != null && searchLong != null) {
                loadStoresNear(listener, searchLat, searchLong, true);
            } else {
                loadAllStores(listener, true);
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A missing USE_GPS key reads as false, and missing coordinate keys read as 0.0 from
            // the Bundle.
            useGps = getArguments().getBoolean("USE_GPS");
            if (useGps) {
                // initially it should set the search to current location
                userLat = getArguments().getDouble("USER_LAT");
                userLong = getArguments().getDouble("USER_LONG");
                // The search centre starts at the user's position so the first fetch loads nearby
                // stores.
                searchLat = userLat;
                searchLong = userLong;
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initStoreList();
        // Assigned before subscribing, since a bus event can lead to refreshCards or
        // onStoreSelected, which both use it.
        recyclerView = (RecyclerView) view.findViewById(R.id.rvLocationInfo);
        StoreEventBus.getInstance().getStoreClicks().doOnSubscribe(disposables3::add).subscribe(createStoreObserver());
        StoreEventBus.getInstance().getFromLocation().doOnSubscribe(disposables3::add).subscribe(createLocationObserver());
        StoreEventBus.getInstance().getToLocation().doOnSubscribe(disposables3::add).subscribe(createStoreItemObserver());
        StoreEventBus.getInstance().getSuggestions().doOnSubscribe(disposables3::add).subscribe(createSubFilterObserver());
        // The first load only keeps the list and reveals the GPS button in the host activity; the
        // cards are built later by refreshCards.
        storesListener = resultList -> {
            stores3 = resultList;
            if (useGps) {
                getActivity().findViewById(R.id.fbGpsBtn).setVisibility(View.VISIBLE);
            }
        };
        fetchStores(storesListener);
    }

    public final Observer<LatLongModel> createLocationObserver() {
        return new LocationUpdateObserver(this);
    }

    /**
     * Observer that reloads the stores whenever the sub filter codes change
     *
     * @return Observer<List<String>>
     */
    public final Observer<List<String>> createSubFilterObserver() {
        return new SubFilterObserver(this);
    }


    /**
     * Observer that reloads the stores around a chosen store's location and scrolls the cards to that store
     *
     * @return Observer<LatLongModel> latLongModel
     */
    public final Observer<LatLongModel> createStoreItemObserver() {
        return new StoreItemLocationObserver(this);
    }

    /**
     * Creates the observer that scrolls the cards to a selected store
     */
    public final Observer<Store> createStoreObserver() {
        return new StoreClickObserver(this);
    }

    // initialise the store list
    public final void initStoreList() {
        unusedStores = new ArrayList<>();
    }

    public final void setupCardList() {
        // Rebuilds layout, snapping, scroll listener and adapter on every call, so it can run
        // again after each reload.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Clears any existing fling listener so the snap helper can attach again on a repeated
        // rebuild.
        recyclerView.setOnFlingListener(null);
        snapHelper.attachToRecyclerView(recyclerView);
        SnapPositionHelper.OnSnapPositionListener snapCallback = position -> {
            // Positions outside the current list, including -1 for no snapped item, are ignored;
            // otherwise the snapped store is posted to the event bus.
            if (position <= -1 || position >= stores3.size()) {
                return;
            }
            Store storeItem = stores3.get(position);
            StoreEventBus.getInstance().postStore(storeItem);
        };
        // The previous scroll listener is removed so repeated rebuilds don't report each snap more
        // than once.
        if (snapListener != null) {
            recyclerView.removeOnScrollListener(snapListener);
        }
        snapListener = new ScrollPositionListener(snapHelper, 0, snapCallback);
        recyclerView.addOnScrollListener(snapListener);
        // With GPS the adapter gets the search centre; otherwise it gets useGps, which is false on
        // this branch.
        cardAdapter = useGps ? new StoreListAdapter(stores3, getActivity(), searchLat, searchLong) : new StoreListAdapter(stores3, getActivity(), useGps);
        recyclerView.setAdapter(cardAdapter);
        cardAdapter.notifyDataSetChanged();
    }
}
