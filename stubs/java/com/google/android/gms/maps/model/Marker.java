// Stand-in for the maps library's marker (play-services-maps): it keeps its position and tag, and
// shows its icon in the view the map placed for it; no info window is drawn.
package com.google.android.gms.maps.model;

import android.widget.ImageView;

public final class Marker {

    private final LatLng position;
    private final ImageView view;
    private Object tag;

    public Marker(MarkerOptions options, ImageView view) {
        this.position = options.position;
        this.view = view;
        setIcon(options.icon);
    }

    public LatLng getPosition() {
        return position;
    }

    public void setIcon(BitmapDescriptor icon) {
        view.setImageBitmap(icon.bitmap);
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }

    public void showInfoWindow() {
    }

    public void hideInfoWindow() {
    }
}
