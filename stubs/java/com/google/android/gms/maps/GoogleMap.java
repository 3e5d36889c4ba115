// Stand-in for the maps library's map (play-services-maps): no tiles are drawn. Each marker shows
// as its icon in the map fragment's area, placed at its position within the shown bounds, and a
// tap on it tells the marker-click listener. A camera move shows the update's bounds at once,
// telling the move, finish and idle listeners as a finished animation does.
package com.google.android.gms.maps;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.VisibleRegion;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {

    public static final int MAP_TYPE_NORMAL = 1;

    private final UiSettings uiSettings = new UiSettings();
    private LatLngBounds shown = new LatLngBounds(new LatLng(0, 0), new LatLng(0, 0));
    private OnCameraIdleListener cameraIdleListener;
    private OnCameraMoveListener cameraMoveListener;
    private OnMarkerClickListener markerClickListener;
    private final FrameLayout area;
    private final List<Marker> markers = new ArrayList<>();

    GoogleMap(FrameLayout area) {
        this.area = area;
        area.addOnLayoutChangeListener((v, l, t, r, b, oldL, oldT, oldR, oldB) -> place());
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    public void setMapType(int type) {
    }

    public void setMyLocationEnabled(boolean enabled) {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListener = listener;
    }

    public void setOnCameraMoveListener(OnCameraMoveListener listener) {
        cameraMoveListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public Marker addMarker(MarkerOptions options) {
        ImageView view = new ImageView(area.getContext());
        Marker marker = new Marker(options, view);
        view.setOnClickListener(v -> {
            if (markerClickListener != null) {
                markerClickListener.onMarkerClick(marker);
            }
        });
        markers.add(marker);
        area.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return marker;
    }

    public void clear() {
        markers.clear();
        area.removeAllViews();
    }

    /** Moves each marker's view to its place in the area: the shown bounds span the area less the view's size. */
    private void place() {
        for (int i = 0; i < markers.size(); i++) {
            LatLng at = markers.get(i).getPosition();
            View view = area.getChildAt(i);
            view.setTranslationX((float) (share(at.longitude, shown.southwest.longitude, shown.northeast.longitude) * (area.getWidth() - view.getWidth())));
            view.setTranslationY((float) ((1 - share(at.latitude, shown.southwest.latitude, shown.northeast.latitude)) * (area.getHeight() - view.getHeight())));
        }
    }

    /** Where value lies from low (0) to high (1); the middle when the bounds are a single point. */
    private static double share(double value, double low, double high) {
        return high > low ? (value - low) / (high - low) : 0.5;
    }

    public void animateCamera(CameraUpdate update) {
        animateCamera(update, null);
    }

    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        if (cameraMoveListener != null) {
            cameraMoveListener.onCameraMove();
        }
        shown = update.bounds;
        place();
        if (callback != null) {
            callback.onFinish();
        }
        if (cameraIdleListener != null) {
            cameraIdleListener.onCameraIdle();
        }
    }

    public CameraPosition getCameraPosition() {
        return new CameraPosition(new LatLng((shown.southwest.latitude + shown.northeast.latitude) / 2,
                (shown.southwest.longitude + shown.northeast.longitude) / 2));
    }

    public Projection getProjection() {
        return new Projection(new VisibleRegion(shown.southwest, new LatLng(shown.southwest.latitude, shown.northeast.longitude),
                new LatLng(shown.northeast.latitude, shown.southwest.longitude), shown.northeast));
    }
}
