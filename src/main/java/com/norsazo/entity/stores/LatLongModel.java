/*
 * Holds a point as double latitude and longitude, plus either a radius or a Store, depending on
 * which constructor built it. The first constructor sets screenAvailableRadius and leaves
 * storeItem null; the second sets storeItem and leaves the radius at 0. The setters let callers
 * fill or replace any field afterwards.
 */
package com.norsazo.entity.stores;

public class LatLongModel {
    /**
     * These are doubles, while Store keeps its coordinates as floats, so copying them from a Store
     * widens the type without gaining precision.
     */
    public double latitude;
    public double longitude;
    public double screenAvailableRadius;
    public Store storeItem;

    public LatLongModel(double latitude, double longitude, double screenAvailableRadius) {
        this.screenAvailableRadius = 0;
        this.latitude = latitude;
        this.longitude = longitude;
        this.screenAvailableRadius = screenAvailableRadius;
    }

    public LatLongModel(double latitude, double longitude, Store storeItem) {
        this.screenAvailableRadius = 0;
        this.latitude = latitude;
        this.longitude = longitude;
        this.storeItem = storeItem;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getScreenAvailableRadius() {
        return screenAvailableRadius;
    }

    public Store getStoreItem() {
        return storeItem;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setScreenAvailableRadius(double screenAvailableRadius) {
        this.screenAvailableRadius = screenAvailableRadius;
    }

    public void setStoreItem(Store storeItem) {
        this.storeItem = storeItem;
    }
}
