/*
 * Tests the store finder end to end against a simulated GPS fix near Westminster that setUp
 * installs before every test. Most tests open the finder through openStoreFinder, then drive the
 * list button, search field, filter sheet, map markers or a store card. assertListed polls listed,
 * which reads company names from the results view, until they equal the expected order. The
 * approximate-location test starts the app itself so it can answer the permission request by hand.
 */
package com.norsazo.views.fragments.stores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norsazo.AppDriver;
import com.norsazo.uk.dulux.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The store finder as a user meets it: location granted and set near Westminster, the toolbar's
 * Stores item, then the list, the search, the filters, a store's marker and its card.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StoreFinderTest {

    /**
     * The expected order when no search or filter applies, nearest to the simulated fix first;
     * three tests compare against it exactly, so adding a store or changing distances breaks them.
     */
    private static final List<String> ALL_NEAREST_FIRST = Arrays.asList("Paintbrand Paints Southwark",
            "Paintbrand Decorator Centre Camden", "Paintbrand Store Croydon", "Paintbrand Store Reading");

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Both permissions are granted before any test starts the app; the approximate-location
        // test denies them again to reach the request path.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location westminster = new Location(LocationManager.GPS_PROVIDER);
        westminster.setLatitude(51.5007);
        westminster.setLongitude(-0.1246);
        westminster.setTime(System.currentTimeMillis());
        // The provider is enabled before the fix is simulated, so the app's location lookups can
        // find a position near Westminster.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).simulateLocation(westminster);
    }

    @Test
    public void listsTheStoresNearestFirst() throws Exception {
        try (AppDriver d = openStoreFinder()) {
            d.click(d.find(R.id.fbListBtn));
            assertListed(d, ALL_NEAREST_FIRST);
            // This is the nearest store's distance from the simulated fix, in miles to two
            // decimals.
            assertNotNull(d.findText("1.41 mi"));
        }
    }

    @Test
    public void searchNarrowsTheListOrSaysNoStoreMatches() throws Exception {
        try (AppDriver d = openStoreFinder()) {
            d.click(d.find(R.id.fbListBtn));
            // The lower-case query still matches the capitalised store name; typing again replaces
            // the query, and "Aberdeen" matches no store.
            d.type(d.find(R.id.edStoreSearch), "croydon");
            assertListed(d, Arrays.asList("Paintbrand Store Croydon"));
            d.type(d.find(R.id.edStoreSearch), "Aberdeen");
            // With an empty expected list, assertListed waits until no company-name row is shown.
            assertListed(d, new ArrayList<>());
            assertNotNull(d.findText("No stores found"));
        }
    }

    @Test
    public void twoServicesNarrowTheListUntilCleared() throws Exception {
        try (AppDriver d = openStoreFinder()) {
            d.click(d.find(R.id.ivFilter));
            tap(d, "Colour mixing");
            tap(d, "Parking");
            tap(d, "Filter");
            // The badge counts the two services chosen; only Southwark is listed with both
            // selected.
            assertEquals("2", ((TextView) d.find(R.id.tv_filter_count)).getText().toString());
            d.click(d.find(R.id.fbListBtn));
            assertListed(d, Arrays.asList("Paintbrand Paints Southwark"));

            d.click(d.find(R.id.ivFilter));
            // Clearing and filtering again brings back the full nearest-first list.
            tap(d, "Clear");
            tap(d, "Filter");
            assertListed(d, ALL_NEAREST_FIRST);
        }
    }

    @Test
    public void aStoreCardCallsShowsTheWayAndOpensTheWebsite() throws Exception {
        try (AppDriver d = openStoreFinder()) {
            d.click(d.find(R.id.fbListBtn));
            tap(d, "Paintbrand Decorator Centre Camden");

            tap(d, "Call");
            // getNextStartedActivity hands back started intents in order and removes each, so
            // every read here gets the intent the tap just before it launched.
            Intent call = shadowOf(d.activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_DIAL, call.getAction());
            assertEquals("tel:020 7946 0000", call.getDataString());
            d.clickText("Directions");
            assertEquals("http://maps.google.com/maps?daddr=51.5362,-0.1406", shadowOf(d.activity).getNextStartedActivity().getDataString());
            d.clickText("Website");
            assertEquals("https://stores.example/s1", shadowOf(d.activity).getNextStartedActivity().getDataString());
        }
    }

    @Test
    public void tappingTheWestmostMarkerShowsReadingsCard() throws Exception {
        try (AppDriver d = openStoreFinder()) {
            ViewGroup map = d.find(R.id.frg);
            // The wait's result is not checked; if the map never holds four children, the pick
            // below fails instead.
            d.waitFor(() -> map.getChildCount() == 4, 10000);
            // This skips the first shown view under the map, takes the next four as the markers,
            // and clicks the one with the smallest x, the westmost.
            d.click(Collections.min(AppDriver.shown(map).subList(1, 5), Comparator.comparing(View::getX)));
            d.shot("store-marker-tapped");
            TextView name = d.findText("Paintbrand Store Reading");
            assertNotNull(name);
            assertTrue(AppDriver.shown(d.find(R.id.rvLocationInfo)).contains(name));
        }
    }

    @Test
    public void approximateLocationAloneListsTheStores() throws Exception {
        // With both permissions denied at start, choosing Stores makes the app request them.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        try (AppDriver d = AppDriver.start()) {
            d.closeOnboarding();
            shadowOf(d.activity).clickMenuItem(R.id.action_home_location);
            d.idle(25);
            // the user allows approximate location only
            ShadowActivity.PermissionsRequest request = shadowOf(d.activity).getLastRequestedPermission();
            shadowOf(d.activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
            // The result is delivered by hand with coarse granted and fine denied; the shadow
            // grant just before keeps later permission checks in line with that answer.
            d.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
            // The wait allows up to 20 s for the map and stores to load; the click below fails if
            // the button never shows.
            d.waitFor(() -> d.find(R.id.fbListBtn).isShown(), 20000);
            d.click(d.find(R.id.fbListBtn));
            assertListed(d, ALL_NEAREST_FIRST);
        }
    }

    private static AppDriver openStoreFinder() throws Exception {
        AppDriver d = AppDriver.start();
        d.closeOnboarding();
        shadowOf(d.activity).clickMenuItem(R.id.action_home_location);
        d.waitFor(() -> d.find(R.id.fbListBtn).isShown(), 20000);
        return d;
    }

    private static void tap(AppDriver d, String text) {
        // Screens and dialogs appear asynchronously, so each tap waits up to 10 s for its text
        // before clicking.
        d.waitFor(() -> d.findText(text) != null, 10000);
        d.clickText(text);
    }

    /** The shown results list names these stores, in this order, once the stores are loaded. */
    private static void assertListed(AppDriver d, List<String> names) {
        // The wait lets the list settle; the assertEquals after it reports the actual names if it
        // never does.
        d.waitFor(() -> listed(d).equals(names), 10000);
        assertEquals(names, listed(d));
    }

    private static List<String> listed(AppDriver d) {
        List<String> names = new ArrayList<>();
        // Only views whose id is the company-name view are collected, in shown order, so the list
        // follows screen order.
        for (View row : AppDriver.shown(d.find(R.id.rvSearchResults))) {
            if (row.getId() == R.id.tvCompanyName) {
                names.add(((TextView) row).getText().toString());
            }
        }
        return names;
    }
}
