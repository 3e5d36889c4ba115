/*
 * Checks SearchViewModel's search over the bundled catalogue. The search returns a SearchModel
 * that splits its hits into a colour list and a product list. One view model serves two queries in
 * turn, and each result is read with blockingFirst.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import static org.junit.Assert.assertEquals;

import com.norsazo.model.SearchModel;
import com.norsazo.model.SearchResult;
import com.norsazo.persistance.FreshDataLayer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchViewModelTest {

    @Rule
    public final FreshDataLayer dataLayer = FreshDataLayer.withBundledCatalogue();

    @Test
    public void findsColoursAndProductsOfTheImportedCatalogue() {
        SearchViewModel viewModel = new SearchViewModel(RuntimeEnvironment.getApplication());

        // The lower-case query finds the capitalised "Warm ..." colour titles. No product title
        // holds the word, so the product list is empty.
        SearchModel colours = viewModel.search("warm").blockingFirst();
        assertEquals(Arrays.asList("Warm Terracotta", "Warm Pewter"), titles(colours.getAllColorsList()));
        assertEquals(0, colours.getAllProductsList().size());

        // "emulsion" matches two product titles; the colour list is not checked for this query.
        SearchModel products = viewModel.search("emulsion").blockingFirst();
        assertEquals(Arrays.asList("Matt Emulsion", "Silk Emulsion"), titles(products.getAllProductsList()));
    }

    /**
     * Collects each result's primary title and keeps the result order, because the assertions
     * compare ordered lists.
     */
    private static List<String> titles(List<SearchResult> results) {
        List<String> titles = new ArrayList<>();
        for (SearchResult result : results) {
            titles.add(result.getPrimaryTitle());
        }
        return titles;
    }
}
