/*
 * Makes sure GPS is usable before location work goes ahead. If the GPS provider is already on, the
 * listener is told true at once. Otherwise the Play services settings client checks a
 * high-accuracy request: success reports true, and a resolvable failure launches the system
 * resolution dialog from the host fragment. The Context must be an Activity, because both task
 * listeners are bound to it by a cast.
 */
package com.norsazo.views.fragments.stores.utils;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.location.LocationManager;

import androidx.fragment.app.Fragment;

import com.norsazo.views.fragments.stores.interfaces.GpsStatusListener;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

public class LocationSettingsChecker {

    public Context context;
    public LocationManager locationManager;

    public SettingsClient settingsClient;
    public LocationRequest locationRequest;
    public LocationSettingsRequest settingsRequest;

    public LocationSettingsChecker(Context context) {
        this.context = context;
        // Used only to test whether the GPS provider is already enabled.
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        settingsClient = LocationServices.getSettingsClient(context);
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // Ten-second interval and two-second fastest interval; no updates are requested here, so
        // they only shape what the settings check asks for.
        locationRequest.setInterval(10000L);
        locationRequest.setFastestInterval(2000L);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(locationRequest);
        settingsRequest = builder.build();
        builder.setAlwaysShow(true);
    }

    public void checkSettings(Fragment host, GpsStatusListener statusListener) {
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            Task locationSettingsResponseTask = settingsClient.checkLocationSettings(settingsRequest);

            // Binding to the Activity removes the listener when that Activity stops; a Context
            // that is not an Activity throws ClassCastException at this cast.
            locationSettingsResponseTask.addOnSuccessListener((Activity) context, (OnSuccessListener<LocationSettingsResponse>) response -> {
                if (statusListener != null) {
                    statusListener.onGpsStatus(true);
                }
            });

            locationSettingsResponseTask.addOnFailureListener((Activity) context, (OnFailureListener) exception -> {
                // The failure is cast to ApiException to read its status; only status 6 leads to
                // any action, and other codes leave the listener uncalled.
                int statusCode = ((ApiException) exception).getStatusCode();

                // 6: the settings can be fixed by showing the user a resolution dialog
                if (statusCode == 6) {
                    try {
                        ResolvableApiException rae = (ResolvableApiException) exception;
                        // 999 is the request code under which the dialog result comes back
                        host.startIntentSenderForResult(rae.getResolution().getIntentSender(), 999, null, 0, 0, 0, null);
                    } catch (IntentSender.SendIntentException e) {
                    }
                }
            });
        } else {
            // GPS is already on, so no settings request is made.
            if (statusListener != null) {
                statusListener.onGpsStatus(true);
            }
        }
    }
}
