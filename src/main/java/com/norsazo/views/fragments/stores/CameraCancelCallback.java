/*
 * Hides the store finder's loading indicator when a camera animation from animateToBounds finishes
 * or is cancelled, so an interrupted move never leaves the loader showing.
 */
package com.norsazo.views.fragments.stores;

import com.google.android.gms.maps.GoogleMap;

public class CameraCancelCallback implements GoogleMap.CancelableCallback {

    public final StoreFinderFragment fragment;

    public CameraCancelCallback(StoreFinderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        fragment.setLoaderVisible(false);
    }

    @Override
    public void onCancel() {
        fragment.setLoaderVisible(false);
    }
}
