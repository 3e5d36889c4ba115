/*
 * Obtains one device location and reports it through a CoordinatesListener. When Google Play
 * services are available, it first asks the fused provider for its last known location; if none is
 * cached, it requests a single high-accuracy update, which goes to a LocationUpdateCallback that
 * writes the coordinates back into this object and notifies the listener. Without Play services,
 * both the location request and the GPS settings check are handed to a LocationHelper built with
 * the same listener. The constructor creates both clients, so they exist before any request method
 * runs.
 */
package com.norsazo.views.fragments.stores.utils;

import android.content.Context;
import android.location.Location;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.norsazo.views.fragments.stores.helpers.LocationHelper;
import com.norsazo.views.fragments.stores.interfaces.CoordinatesListener;
import com.norsazo.views.fragments.stores.interfaces.GpsStatusListener;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

public class LocationProvider {

    public Context context;
    public double latitude;
    public double longitude;
    public FusedLocationProviderClient fusedClient;
    /**
     * Set to true by LocationUpdateCallback on its first fix, so later fixes only overwrite the
     * coordinates and do not notify again.
     */
    public boolean locationReceived = false;
    public LocationHelper fallbackLocator;
    public CoordinatesListener callback;
    /**
     * Field initializers run before the constructor body, so this callback already refers to this
     * provider when the constructor runs.
     */
    public LocationCallback locationCallback = new LocationUpdateCallback(this);

    public LocationProvider(Context context, CoordinatesListener callback) {
        this.context = context;
        this.callback = callback;

        initClients();
    }

    public void requestLocation() {
        if (isPlayServicesAvailable(context)) {
            fusedClient.getLastLocation().addOnCompleteListener(task -> {
                // Only a failed task reports unavailability; a successful task whose result is
                // null goes on to request a fresh fix below.
                if (!task.isSuccessful()) {
                    if (callback != null) {
                        callback.onLocationUnavailable();
                    }
                    return;
                }
                Location loc = task.getResult();

                // No cached location: ask for a single fresh fix
                if (loc == null) {
                    requestLocationUpdates();
                } else {
                    this.latitude = loc.getLatitude();
                    this.longitude = loc.getLongitude();
                    // Reads the fields just written, so they must be set before this call.
                    notifyCallback();
                }
            });
        } else {
            fallbackLocator.requestLocation();
        }
    }

    public void requestLocationWithSettings(Fragment host, GpsStatusListener statusListener) {
        if (isPlayServicesAvailable(context)) {
            // Builds a new checker on each call; it needs the Context to be an Activity.
            new LocationSettingsChecker(context).checkSettings(host, statusListener);
        } else {
            fallbackLocator.checkGps(host, statusListener);
        }
    }

    public boolean isPlayServicesAvailable(Context context) {
        // 0 means Google Play services are available
        return com.google.android.gms.common.GoogleApiAvailability.getInstance()
                .isGooglePlayServicesAvailable(context) == 0;
    }

    public final void initClients() {
        fusedClient = LocationServices.getFusedLocationProviderClient(context);
        // The helper gets the same callback, so the fallback path reports to the same listener.
        fallbackLocator = new LocationHelper(context, callback);
    }

    public final void requestLocationUpdates() {
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // Zero intervals with one update ask for a single fix as soon as possible, delivered on
        // the calling thread's Looper.
        locationRequest.setInterval(0L);
        locationRequest.setFastestInterval(0L);
        locationRequest.setNumUpdates(1);

        fusedClient = LocationServices.getFusedLocationProviderClient(context);
        // The fix goes to locationCallback, which copies it into this provider's fields and then
        // calls onLocationUpdated.
        fusedClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
    }

    public final void notifyCallback() {
        if (callback != null) {
            callback.onLocationChanged(latitude, longitude);
        }
    }

    /**
     * Static entry point that LocationUpdateCallback calls after it writes the coordinates.
     */
    public static void onLocationUpdated(LocationProvider locationProvider) {
        locationProvider.notifyCallback();
    }
}
