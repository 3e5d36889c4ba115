/*
 * Checks StoreViewModel's store lookups from a fixed point in central London against the bundled
 * store list. One lookup orders all stores by distance; the other keeps only stores having chosen
 * attributes and orders them the same way. The attribute rule comes from the shared preferences
 * file "norsazo_configurations", so changing it changes what the next lookup returns.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.norsazo.entity.stores.Store;
import com.norsazo.persistance.FreshDataLayer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StoreViewModelTest {

    @Rule
    public final FreshDataLayer dataLayer = FreshDataLayer.withBundledCatalogue();

    // Central London: Southwark is about 2 km away, Camden 4, Croydon 14, Reading 59.
    private static final double LATITUDE = 51.50;
    /**
     * Coordinates are in degrees; the expected orders below follow the distances in the comment
     * above.
     */
    private static final double LONGITUDE = -0.12;

    private Application app;
    private StoreViewModel viewModel;

    /**
     * Each test gets a new view model on the Robolectric application, whose data layer the rule
     * has made fresh.
     */
    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        viewModel = new StoreViewModel(app);
    }

    @Test
    public void findsTheNearestStoresFirst() {
        // Nearest first: about 2, 4, 14 and 59 km away.
        assertEquals(Arrays.asList("Paintbrand Paints Southwark", "Paintbrand Decorator Centre Camden", "Paintbrand Store Croydon", "Paintbrand Store Reading"),
                names(viewModel.getStoresByLocation(LATITUDE, LONGITUDE, false).blockingFirst()));
    }

    @Test
    public void filtersByTheConfiguredAttributeMode() {
        List<String> attributes = Arrays.asList("tinting", "parking");
        // The bundled configuration asks for stores with every chosen attribute.
        assertEquals(Arrays.asList("Paintbrand Paints Southwark"),
                names(viewModel.getStoresByAttributeAndLocation(attributes, LATITUDE, LONGITUDE, false).blockingFirst()));

        // Switching "storeFilterMode" to "match-any" lets a store with either attribute pass, so
        // three stores pass instead of one. commit writes synchronously, before the second lookup
        // runs.
        app.getSharedPreferences("norsazo_configurations", 0).edit().putString("storeFilterMode", "match-any").commit();
        assertEquals(Arrays.asList("Paintbrand Paints Southwark", "Paintbrand Decorator Centre Camden", "Paintbrand Store Croydon"),
                names(viewModel.getStoresByAttributeAndLocation(attributes, LATITUDE, LONGITUDE, false).blockingFirst()));
    }

    /**
     * Collects company names in the returned order, so the assertions check order as well as
     * membership.
     */
    private static List<String> names(List<Store> stores) {
        List<String> names = new ArrayList<>();
        for (Store store : stores) {
            names.add(store.getCompanyName());
        }
        return names;
    }
}
