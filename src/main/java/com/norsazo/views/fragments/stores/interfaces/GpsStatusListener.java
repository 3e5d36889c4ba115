/*
 * Single-method callback that reports a GPS status as a boolean.
 */
package com.norsazo.views.fragments.stores.interfaces;

public interface GpsStatusListener {

    void onGpsStatus(boolean status);
}
