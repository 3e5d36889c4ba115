/*
 * LocationCallback that copies each fix into its LocationProvider and notifies that provider's
 * listener only for the first fix.
 */
package com.norsazo.views.fragments.stores.utils;

import android.location.Location;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

public class LocationUpdateCallback extends LocationCallback {

    public final LocationProvider locator;

    public LocationUpdateCallback(LocationProvider locator) {
        this.locator = locator;
    }

    @Override
    public void onLocationResult(LocationResult result) {
        Location location = result.getLastLocation();
        // Coordinates are overwritten on every result, so the provider's fields hold the newest
        // fix even after notifications stop.
        locator.latitude = location.getLatitude();
        locator.longitude = location.getLongitude();

        // Only the first fix is reported
        if (!locator.locationReceived) {
            locator.locationReceived = true;
            LocationProvider.onLocationUpdated(locator);
        }
    }
}
