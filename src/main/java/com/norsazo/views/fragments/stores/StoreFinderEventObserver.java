/*
 * Responds to store finder bus messages for the map. "STORE_FINDER_MY_LOCATION" makes the user's
 * position the search centre and zooms to a 5000 metre radius, but only when GPS is in use and
 * both coordinates are known. "STORE_FINDER_SEARCH_THIS_LOCATION" makes the camera centre the new
 * search point, reloads stores around it and rebuilds the map, then publishes that point with the
 * visible radius in kilometres. Any other message is ignored.
 */
package com.norsazo.views.fragments.stores;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.norsazo.entity.stores.LatLongModel;
import com.norsazo.uk.dulux.R;
import com.norsazo.views.fragments.stores.utils.StoreEventBus;
import com.google.android.gms.maps.model.LatLng;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

public class StoreFinderEventObserver implements Observer<String> {

    public final StoreFinderFragment fragment;

    public StoreFinderEventObserver(StoreFinderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(String message) {
        // useGps is unboxed here, so the fragment's onCreate must have set it.
        if (TextUtils.equals(message, "STORE_FINDER_MY_LOCATION") && fragment.useGps) {
            if (fragment.userLatitude != null && fragment.userLongitude != null) {
                fragment.searchLatitude = fragment.userLatitude;
                fragment.searchLongitude = fragment.userLongitude;
                LatLng latLng = new LatLng(fragment.userLatitude, fragment.userLongitude);
                StoreFinderFragment.zoomToRadiusOf(fragment, 5000, latLng);
            }
        } else if (TextUtils.equals(message, "STORE_FINDER_SEARCH_THIS_LOCATION")) {
            if (fragment.googleMap != null) {
                ((Activity) fragment.appContext).findViewById(R.id.info_component).setVisibility(View.GONE);

                if (fragment.googleMap.getCameraPosition() != null) {
                    LatLng cameraCentre = fragment.googleMap.getCameraPosition().target;
                    if (cameraCentre != null) {
                        // The old selection is dropped because initMap clears the map and its
                        // markers.
                        fragment.selectedMarker = new AtomicReference<>();
                        // Measured before reloading, while the camera still shows the area the
                        // user chose.
                        Double radius = fragment.visibleRadiusKm();
                        // The search centre must be set before loadStoresInto, because loadStores
                        // reads it to choose a location-based query.
                        fragment.searchLatitude = cameraCentre.latitude;
                        fragment.searchLongitude = cameraCentre.longitude;
                        StoreFinderFragment.loadStoresInto(fragment, (stores) -> {
                            fragment.assignedStores = stores;
                            StoreFinderFragment.initMapAsync(fragment);
                        });
                        StoreEventBus.getInstance().postFromLocation(new LatLongModel(fragment.searchLatitude, fragment.searchLongitude, radius));
                    }
                }
            }
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }

}
