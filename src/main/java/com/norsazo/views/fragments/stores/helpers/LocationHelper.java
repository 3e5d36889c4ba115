/*
 * Obtains the device position once and hands it to a CoordinatesListener. requestLocation first
 * tries cached fixes, from the best provider and then from the network provider. If neither has
 * one and the provider is enabled, it waits for a live update; if the provider is disabled, it
 * reports failure. Whichever path runs, every result funnels into onLocationChanged, which stops
 * updates and, guarded by the delivered flag, calls back exactly once with success or failure.
 */
package com.norsazo.views.fragments.stores.helpers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.norsazo.views.fragments.stores.interfaces.GpsStatusListener;
import com.norsazo.views.fragments.stores.interfaces.CoordinatesListener;

public class LocationHelper implements LocationListener {

    public Context context;

    public LocationManager locationManager;

    public CoordinatesListener callback;

    public double latitude;
    public double longitude;

    /**
     * Set on the first delivery and never reset, so each helper instance reports a position or a
     * failure at most once.
     */
    public boolean delivered = false;

    public LocationHelper(Context context, CoordinatesListener callback) {
        this.context = context;
        this.callback = callback;
        // Runs in the constructor because requestLocation and checkGps both use locationManager
        // immediately.
        initLocationManager();
    }

    public final void initLocationManager() {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public final void notifySuccess() {
        if (callback != null) {
            callback.onLocationChanged(latitude, longitude);
        }
    }

    public final void notifyFailure() {
        if (callback != null) {
            callback.onLocationUnavailable();
        }
    }


    /**
     * Reports synchronously whether the GPS provider is currently enabled.
     */
    public void checkGps(Fragment fragment, GpsStatusListener gpsStatusListener) {
        gpsStatusListener.onGpsStatus(locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER));
    }

    @SuppressLint("MissingPermission")
    public void requestLocation() {
        Criteria criteria = new Criteria();
        // Passing false lets a disabled provider be chosen. If no provider name comes back at all,
        // the method returns without calling the listener.
        String provider = locationManager.getBestProvider(criteria, false);
        if (provider != null && !provider.equals("")) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location == null) {
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (location == null) {
                    if (locationManager.isProviderEnabled(provider)) {
                        // Zero minimum time and distance ask for the first available fix;
                        // onLocationChanged then removes this listener, so only one update is
                        // used.
                        locationManager.requestLocationUpdates(provider, 0, 0, this);
                    } else {
                        onLocationChanged((Location) null);
                    }
                } else {
                    onLocationChanged(location);
                }
            } else {
                onLocationChanged(location);
            }
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        // Stop update at once
        locationManager.removeUpdates(this);
        if (!delivered) {
            delivered = true;
            if (location !=null) {
                this.latitude = location.getLatitude();
                this.longitude = location.getLongitude();
                notifySuccess();
            } else {
                notifyFailure();
            }
        }
    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {

    }

    @Override
    public void onProviderEnabled(String s) {

    }

    @Override
    public void onProviderDisabled(String s) {

    }

}
