/*
 * Checks that ProductFilterViewModel narrows the bundled catalogue's products to those matching
 * every entry of a filter map, each key a product attribute and each value the wanted value. The
 * same map is reused, so the second call shows one more key narrowing the first result.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import static org.junit.Assert.assertEquals;

import com.norsazo.entity.brands.Products;
import com.norsazo.persistance.FreshDataLayer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ProductFilterViewModelTest {

    @Rule
    public final FreshDataLayer dataLayer = FreshDataLayer.withBundledCatalogue();

    @Test
    public void keepsTheProductsMatchingEveryChosenFilter() {
        ProductFilterViewModel viewModel = new ProductFilterViewModel(RuntimeEnvironment.getApplication());
        Map<String, String> filters = new HashMap<>();
        filters.put("sheen", "Matt");
        filters.put("location", "interior");
        // With sheen and location set, two products pass, compared in the order
        // getFilteredProducts returns them.
        assertEquals(Arrays.asList("Matt Emulsion", "Tester Pot"), names(viewModel.getFilteredProducts(filters).blockingGet()));

        // Both earlier filters are still in the map, and only one of the two products also matches
        // this room type.
        filters.put("roomTypes", "Bedroom");
        assertEquals(Arrays.asList("Matt Emulsion"), names(viewModel.getFilteredProducts(filters).blockingGet()));
    }

    /**
     * Turns products into names in their returned order, so the assertions compare ordered lists.
     */
    private static List<String> names(List<Products> products) {
        List<String> names = new ArrayList<>();
        for (Products product : products) {
            names.add(product.getName());
        }
        return names;
    }
}
