/*
 * Callback receiving either a latitude/longitude pair or notice that no location could be
 * obtained.
 */
package com.norsazo.views.fragments.stores.interfaces;

public interface CoordinatesListener {

    void onLocationChanged(double latitude, double longitude);

    void onLocationUnavailable();
}
