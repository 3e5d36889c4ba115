/*
 * Shows stores as markers on a Google map and keeps the markers, camera and store event bus in
 * step. onViewCreated starts a store load whose callback puts the list in assignedStores and calls
 * initMap; initMap configures the map when it is ready, and refreshMarkers draws one marker per
 * store and animates the camera to fit them. Observer classes read and write this fragment's
 * public fields to react to selections, new lists, filters and search messages. searchAreaPending
 * gates the camera idle listener so that only user-driven moves offer a search of the visible
 * area.
 */
package com.norsazo.views.fragments.stores;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.norsazo.entity.stores.Store;
import com.norsazo.uk.dulux.R;
import com.norsazo.views.fragments.stores.interfaces.StoreListListener;
import com.norsazo.views.fragments.stores.utils.StoreEventBus;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.VisibleRegion;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class StoreFinderFragment extends StoreFinderBaseFragment {

    /**
     * Replaced with a new empty reference whenever the map is cleared, so read it through the
     * field each time instead of keeping an old reference.
     */
    public AtomicReference<Marker> selectedMarker = new AtomicReference<>();

    public GoogleMap googleMap;
    public SupportMapFragment mapFragment;

    public List<Marker> markers = new ArrayList<>();
    /**
     * Set only when USE_GPS is true; otherwise they stay null and the my-location message does
     * nothing.
     */
    public Double userLatitude;
    public Double userLongitude;

    /**
     * Centre used for store queries; when either value is null, loadStores uses the queries
     * without a location.
     */
    public Double searchLatitude;
    public Double searchLongitude;

    public Boolean useGps;

    public Context appContext;

    public List<Store> assignedStores;
    public StoreListListener storeCallback;

    public List<String> filterStoreIds = new ArrayList<>();

    /**
     * False after a programmatic camera move or a marker tap, so the next idle only arms it; when
     * true, an idle shows the search-this-location option.
     */
    public Boolean searchAreaPending;

    public int screenWidth;
    public int screenHeight;

    /**
     * Holds the bus subscriptions made in onViewCreated, so that onDestroyView ends them together
     * with the view.
     */
    private final CompositeDisposable busDisposables = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        searchAreaPending = false;
        // Arguments must be present with USE_GPS; USER_LAT and USER_LONG are read only when it is
        // true and then also seed the search centre.
        useGps = getArguments().getBoolean("USE_GPS");
        if (useGps) {
            userLatitude = getArguments().getDouble("USER_LAT");
            userLongitude = getArguments().getDouble("USER_LONG");
            searchLatitude = userLatitude;
            searchLongitude = userLongitude;
        }
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        // Stays visible until refreshMarkers or the camera animation callback hides it; onAttach
        // has already set hostContext at this point.
        this.setLoaderVisible(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_gmaps, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        busDisposables.clear();
        if (googleMap != null) {
            googleMap.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.appContext = getContext();
        // Fresh lists are made before the first load so its callback and refreshMarkers start from
        // empty state.
        this.resetLists();
        this.setupStoreListener();
        // Uses the storeCallback set just above, so setupStoreListener must run first.
        StoreFinderFragment.loadStoresInto(this, this.storeCallback);
        mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.frg);
        StoreEventBus.getInstance().getStoreSelections().doOnSubscribe(busDisposables::add).subscribe(createStoreObserver());
        StoreEventBus.getInstance().getStoreList().doOnSubscribe(busDisposables::add).subscribe(this.createStoreListObserver());
        StoreEventBus.getInstance().getSearchQuery().doOnSubscribe(busDisposables::add).subscribe(this.createSearchEventObserver());
        StoreEventBus.getInstance().getSuggestions().doOnSubscribe(busDisposables::add).subscribe(this.createFilterObserver());
    }

    /**
     * Draws one marker per assigned store and fits the camera to them; with an empty list nothing
     * is drawn or moved, but the loader is still hidden. markers.clear only empties the list and
     * leaves earlier markers on the map unless the caller cleared it. assignedStores must not be
     * null.
     */
    public final void refreshMarkers() {
        if (assignedStores.size() > 0) {
            markers.clear();            //  add the markers
            for (Store store : assignedStores) {
                addMarker(store);
            }            //  build out a bounds
            LatLngBounds.Builder bounds = new LatLngBounds.Builder();
            for (int i = 0; i < markers.size(); i++) {
                bounds.include(markers.get(i).getPosition());
            }            //  zoom and centre around bounds
            // bounds.build needs at least one point; it is reached only when the map exists, which
            // is also when every addMarker call above added a marker.
            if (googleMap != null) {
                animateToBounds(bounds.build());
            }
        }
        this.setLoaderVisible(false);
    }

    public final void setupStoreListener() {
        // Each emitted list replaces assignedStores and reinitialises the map; used for the first
        // load and for filter changes.
        this.storeCallback = stores -> {
            assignedStores = stores;
            initMap();
        };
    }

    public final void initMap() {
        // The callback runs once the map is ready; clear removes markers from an earlier load, and
        // a new selectedMarker reference drops the old selection.
        mapFragment.getMapAsync(map -> {
            googleMap = map;
            googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            googleMap.clear();
            if (useGps) {
                googleMap.setMyLocationEnabled(true);
            }
            selectedMarker = new AtomicReference<>();
            map.getUiSettings().setMapToolbarEnabled(false);
            map.getUiSettings().setMyLocationButtonEnabled(false);
            // The first idle after a programmatic camera move does not offer a new search
            googleMap.setOnCameraIdleListener((GoogleMap.OnCameraIdleListener) () -> {
                if (searchAreaPending) {
                    StoreEventBus.getInstance().postSearchQuery("SHOW_SEARCH_THIS_LOCATION");
                } else {
                    searchAreaPending = true;
                }
            });
            // Any camera movement hides the search-this-location option until the next idle
            // decides whether to show it.
            googleMap.setOnCameraMoveListener((GoogleMap.OnCameraMoveListener) () -> StoreEventBus.getInstance().postSearchQuery("HIDE_SEARCH_THIS_LOCATION"));
            setMarkerClickListener();
            refreshMarkers();
        });
    }

    public final void setMarkerClickListener() {
        if (googleMap != null) {
            // Marker tags hold the store ids set in addMarker. Returning false keeps the map's
            // default click handling of centring on the marker and opening its info window, and
            // searchAreaPending is cleared so that camera move does not offer a search.
            googleMap.setOnMarkerClickListener(marker -> {
                selectMarker(marker);
                String storeId = marker.getTag().toString();
                Store linkedStore = findStoreById(assignedStores, storeId);
                searchAreaPending = false;
                // A tag with no matching store still highlights the marker but skips the bus posts
                // and the info panel.
                if (linkedStore != null) {
                    StoreEventBus.getInstance().postStoreClick(linkedStore);
                    StoreEventBus.getInstance().postEnabled(true);
                    ((Activity) appContext).findViewById(R.id.info_component).setVisibility(View.VISIBLE);
                    setListButtonVisible(false);
                    selectedMarker.set(marker);
                }
                return false;
            });
        }
    }

    /**
     * Great-circle destination from a start point, with distance in metres and bearing in degrees
     * clockwise from north. Example: from (0, 0), 5000 m at bearing 90 gives delta of about
     * 0.000785 rad, sin_lat2 = 0 and lon2 = delta, so the result is about (0, 0.045).
     */
    public final LatLng destinationPoint(LatLng point, double distance, double bearing) {        // Earth's radius in metres
        double R = 6.371009E6;        // Angular distance in radians
        double delta = distance / R;        // Initial bearing in radians
        double theta = Math.toRadians(bearing);        // Latitude and longitude in radians
        double lat1 = Math.toRadians(point.latitude);
        double lon1 = Math.toRadians(point.longitude);        // Intermediate sines and cosines
        double cos_delta = Math.cos(delta);
        double sin_delta = Math.sin(delta);
        double sin_lat1 = Math.sin(lat1);
        double cos_lat1 = Math.cos(lat1);
        double cos_theta = Math.cos(theta);               // Sine of destination latitude, destination longitude (rad)
        double sin_lat2 = sin_lat1 * cos_delta + cos_lat1 * sin_delta * cos_theta;
        double lon2 = lon1 + Math.atan2(sin_delta * cos_lat1 * Math.sin(theta),
                cos_delta - (sin_lat1 * sin_lat2));        // Return as LatLng (degrees)
        return new LatLng(Math.toDegrees(Math.asin(sin_lat2)), Math.toDegrees(lon2));
    }

    /**
     * Includes the points that lie distance metres due north, east, south and west, so 5000 gives
     * a box of roughly 10 km by 10 km.
     */
    public final LatLngBounds boundsAround(LatLng location, double distance) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(destinationPoint(location, distance, 0));
        builder.include(destinationPoint(location, distance, 90));
        builder.include(destinationPoint(location, distance, 180));
        builder.include(destinationPoint(location, distance, 270));
        return builder.build();
    }

    /**
     * Renders the drawable at its intrinsic size into a new ARGB bitmap for a marker icon; each
     * call makes a new bitmap, including on every selection change.
     */
    public final BitmapDescriptor bitmapDescriptorFor(Context appContext, int drawableId) {
        Drawable vectorDrawable = ContextCompat.getDrawable(appContext, drawableId);
        vectorDrawable.setBounds(0, 0, vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight());
        Bitmap bm = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bm);
        vectorDrawable.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bm);
    }

    /**
     * Returns null and records nothing when the map is not ready; otherwise the marker is tagged
     * with the store id for click lookups and added to markers.
     */
    public final Marker addMarker(Store store) {
        if (googleMap != null) {
            MarkerOptions options = new MarkerOptions();
            options.position(new LatLng(store.getLatitude(), store.getLongitude()));
            options.icon(bitmapDescriptorFor(appContext, R.drawable.ic_locate_store_finder));
            Marker marker = googleMap.addMarker(options);
            marker.setTag(store.getStoreId());
            markers.add(marker);
            return marker;
        }
        return null;
    }

    public final void zoomToRadius(int radius, LatLng latLng) {
        if (appContext != null) {
            Resources r = appContext.getResources();
            int heightPixels = r.getDisplayMetrics().heightPixels;
            // Pixels are converted to dp and back, so desiredHeight ends near the screen height:
            // 1920 px at density 3 gives 640 dp and then 1920 px. It is used for both sides of a
            // square viewport with 5 px padding.
            int heightDp = (int) (heightPixels / r.getDisplayMetrics().density);
            int desiredHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, heightDp, r.getDisplayMetrics());
            LatLngBounds boundsAround = this.boundsAround(latLng, radius);
            if (boundsAround != null && googleMap != null) {
                googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(boundsAround, desiredHeight, desiredHeight, 5));
            }
        }
    }

    /**
     * Picks one of four queries, always asking for assigned stores first: filter ids and a search
     * centre give a filtered nearby query, filter ids alone give a filtered query, a centre alone
     * gives a nearby query, and neither gives all stores. For example, an empty filter list with a
     * null searchLatitude loads all stores.
     */
    public final void loadStores(StoreListListener storeCallback) {
        if (filterStoreIds.size() > 0) {
            if (searchLatitude != null && searchLongitude != null) {
                this.loadFilteredStoresNear(storeCallback, filterStoreIds, searchLatitude, searchLongitude, true);
            } else {
                this.loadFilteredStores(storeCallback, filterStoreIds, true);
            }
        } else {
            if (searchLatitude != null && searchLongitude != null) {
                this.loadStoresNear(storeCallback, searchLatitude, searchLongitude, true);
            } else {
                this.loadAllStores(storeCallback, true);
            }
        }
    }

    public final void zoomToStore(Store linkedStore) {
        final LatLng storeLocation = new LatLng(linkedStore.getLatitude(), linkedStore.getLongitude());
        zoomToRadius(5000, storeLocation);
    }

    /**
     * Restores the previous marker's normal icon and hides its info window before highlighting the
     * new one; a null marker changes nothing.
     */
    public final void selectMarker(Marker marker) {
        if (marker != null) {
            if (selectedMarker.get() != null) {
                selectedMarker.get().hideInfoWindow();
                selectedMarker.get().setIcon(bitmapDescriptorFor(appContext, R.drawable.ic_locate_store_finder));
            }
            marker.setIcon(bitmapDescriptorFor(appContext, R.drawable.ic_locate_store_finder_selected));
            marker.showInfoWindow();
            selectedMarker.set(marker);
        }
    }

    public final void animateToBounds(LatLngBounds bounds) {
        // Cleared so the idle that follows this animation does not offer a search of the area.
        searchAreaPending = false;
        // A tenth of the screen width, for example 108 px on a 1080 px wide screen.
        int padding = (int) (screenWidth * 0.1);
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, screenWidth, screenHeight, padding);        //  and animate
        // The callback hides the loader whether the animation finishes or is cancelled; googleMap
        // must already be set.
        googleMap.animateCamera(cameraUpdate, new CameraCancelCallback(this));
    }

    // Half the distance across the visible region, in kilometres
    public double visibleRadiusKm() {
        float distances[] = new float[1];
        // Needs a ready map. The distance runs from the midpoint of the farLeft and nearLeft edge
        // to the midpoint of the nearRight and farRight edge, using each edge's mean latitude and
        // its far corner's longitude.
        VisibleRegion visibleRegion = googleMap.getProjection().getVisibleRegion();
        LatLng centre = visibleRegion.farRight;
        LatLng centreLeft = visibleRegion.farLeft;
        LatLng centreRight = visibleRegion.nearRight;
        LatLng cornerLeft = visibleRegion.nearLeft;
        Location.distanceBetween((centreLeft.latitude + cornerLeft.latitude) / 2, centreLeft.longitude, (centreRight.latitude + centre.latitude) / 2, centre.longitude, distances);
        // Example: a 12000 m span gives 6000 m, returned as 6.0.
        float radius = distances[0] / 2;
        return radius / 1000;
    }

    /**
     * Factories for the bus observers subscribed in onViewCreated; each observer writes back into
     * this fragment.
     */
    public final Observer<String> createSearchEventObserver() {
        return new StoreFinderEventObserver(this);
    }

    public final Observer<Store> createStoreObserver() {
        return new SelectedStoreObserver(this);
    }

    public final Observer<List<String>> createFilterObserver() {
        return new FilteredStoreIdsObserver(this);
    }

    public final Observer<List<Store>> createStoreListObserver() {
        return new StoreListObserver(this);
    }

    public final void resetLists() {
        this.assignedStores = new ArrayList<>();
        this.markers = new ArrayList<>();
    }

    /**
     * Static forwarders used by the observer classes; assignStores and assignFilterIds return the
     * list they store.
     */
    public static List<Store> assignStores(StoreFinderFragment fragment, List<Store> stores) {
        fragment.assignedStores = stores;
        return stores;
    }

    public static void initMapAsync(StoreFinderFragment fragment) {
        fragment.initMap();
    }

    public static void zoomToRadiusOf(StoreFinderFragment fragment, int i, LatLng latLng) {
        fragment.zoomToRadius(i, latLng);
    }

    public static void zoomToStoreOf(StoreFinderFragment fragment, Store store) {
        fragment.zoomToStore(store);
    }

    public static void loadStoresInto(StoreFinderFragment fragment, StoreListListener listener) {
        fragment.loadStores(listener);
    }

    public static void selectMarkerOf(StoreFinderFragment fragment, Marker marker) {
        fragment.selectMarker(marker);
    }

    public static Marker addMarkerFor(StoreFinderFragment fragment, Store store) {
        return fragment.addMarker(store);
    }

    public static List<String> assignFilterIds(StoreFinderFragment fragment, List<String> filterStore) {
        fragment.filterStoreIds = filterStore;
        return filterStore;
    }

    public static void refreshMarkersOf(StoreFinderFragment fragment) {
        fragment.refreshMarkers();
    }
}
