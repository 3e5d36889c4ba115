/*
 * Forwards LocationProvider results to StoreFinderFragment2: a fix is stored in the fragment
 * before a GPS search is requested, and no location requests a search without it.
 */
package com.norsazo.views.fragments.stores;

import com.norsazo.views.fragments.stores.interfaces.CoordinatesListener;

public class StoreLocationCallback implements CoordinatesListener {

    public final StoreFinderFragment2 finder;

    public StoreLocationCallback(StoreFinderFragment2 storeFinderFragment2) {
        this.finder = storeFinderFragment2;
    }

    @Override
    public void onLocationUnavailable() {
        finder.requestLocation( false);
    }

    @Override
    public void onLocationChanged(double latitude, double longitude) {

        // Coordinates are set first because applyLocationSearch reads them.
        finder.latitude = latitude;
        finder.longitude = longitude;
        finder.requestLocation( true);
    }
}
