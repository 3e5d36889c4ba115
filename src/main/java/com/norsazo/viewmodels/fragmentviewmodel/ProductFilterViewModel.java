/*
 * Supplies the filter options and product lists for a product filter screen and keeps the user's
 * filter choices. Option lists and product lists come from repositories as Maybe streams, queried
 * on io and delivered on the main thread. getFilteredProducts turns a map of selected values into
 * one-element lists and runs a filtered query, falling back to all products when nothing is
 * selected. Selections are held in memory in selectedFilters and filtersApplied. They can also be
 * stored per idea name as JSON in the "selected_filters" shared preferences and read back through
 * Gson with FilterMapTypeToken.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.norsazo.entity.brands.Category;
import com.norsazo.entity.brands.ProductFilter;
import com.norsazo.entity.brands.Products;
import com.norsazo.model.MyProductsCustomObject;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.persistance.repository.CategoryRepository;
import com.norsazo.persistance.repository.MyProductRepository;
import com.norsazo.persistance.repository.ProductFiltersRepository;
import com.norsazo.persistance.repository.ProductRepository;
import com.norsazo.persistance.repository.RoomTypeRepository;
import com.norsazo.persistance.repository.SurfaceUsageRepository;
import com.norsazo.persistance.repository.colortoproducts.ProductsIdsRepository;
import com.norsazo.utils.AppUtils;
import com.google.gson.Gson;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The type Product filter view model.
 */
public class ProductFilterViewModel extends AndroidViewModel {
    public ProductRepository productRepository;
    public LiveData<List<Category>> categoriesLiveData;
    public LiveData<List<Products>> productsLiveData;
    public final MyProductRepository myProductRepository;
    public ProductsIdsRepository productsIdsRepository;
    public ProductFiltersRepository productFiltersRepository;

    public Context context;
    public String brandName;
    public String categoryName;
    public Map<String, String> selectedFilters;
    public boolean filtersApplied = false;

    /**
     * Instantiates a new Product filter view model.
     *
     * @param application the application.
     */
    public ProductFilterViewModel(Application application) {
        super(application);

        // The application context is kept rather than the Application itself, and getSurfaceTypes
        // and getRoomTypes use it to look up their repositories.
        this.context = application.getApplicationContext();
        productRepository = ProductRepository.getInstance(application);
        this.categoriesLiveData = CategoryRepository.getInstance(application).getCategoryList();
        // brandName and categoryName have not been assigned yet when this runs, so this LiveData
        // is built for null brand and category, and setting those fields later does not rebuild
        // it.
        this.productsLiveData = productRepository.getProductsForGivenBrandAndCategory(brandName, categoryName);
        myProductRepository = MyProductRepository.getInstance(application);
        productsIdsRepository = ProductsIdsRepository.getInstance(application);
        productFiltersRepository = ProductFiltersRepository.getInstance(application);
    }

    /**
     * Gets active filters.
     *
     * @return the active filters
     */
    public Observable<List<ProductFilter>> getActiveFilters() {
        return productFiltersRepository.getAllActiveProductFilters().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Gets all products.
     *
     * @return the all products
     */
    public Maybe<List<Products>> getAllProducts() {
        return productRepository.getAllProducts().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Gets my products.
     *
     * @return the my products
     */
    public Maybe<List<MyProductsCustomObject>> getMyProducts() {
        return myProductRepository.getMyProductsList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Gets subcategories.
     *
     * @return the subcategories
     */
    public Maybe<List<String>> getSubcategories() {
        return productRepository.getAllSubCatagoriesProducts().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Gets surface types.
     *
     * @return the surface types
     */
    public Maybe<List<String>> getSurfaceTypes() {
        return SurfaceUsageRepository.getInstance(context).getAllSurfaceTypes().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Gets room types.
     *
     * @return the room types
     */
    public Maybe<List<String>> getRoomTypes() {
        return RoomTypeRepository.getInstance(context).getAllRoomTypes().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Gets sheen types.
     *
     * @return the sheen types
     */
    public Maybe<List<String>> getSheenTypes() {
        return productRepository.getAllSheenTypes().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Gets locations.
     *
     * @return the locations
     */
    public Maybe<List<String>> getLocations() {
        return productRepository.getAllLocationsProducts().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Gets product types.
     *
     * @return the product types
     */
    public Maybe<List<String>> getProductTypes() {
        return productRepository.getAllProductTypes().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Gets products for colors.
     *
     * @param productId the product id
     * @return the products for colors
     */
    public Maybe<List<Products>> getProductsForColors(String productId) {
        return productsIdsRepository
                .getProductsForColors(productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Gets my products for color.
     *
     * @param colorId the color id
     * @return the my products for color
     */
    public Maybe<List<MyProductsCustomObject>> getMyProductsForColor(String colorId) {

        return myProductRepository.getMyProductsListForSelectedColor(colorId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Each key holds at most one selected value, so every filter list has zero or one entry before
     * the location widening. A null map is treated as empty and so returns all products.
     */
    public Maybe<List<Products>> getFilteredProducts(Map<String, String> map) {

        if (map == null) {
            map = new HashMap<>();
        }

        // Missing keys give null lists, which the empty checks below treat as "not selected" and
        // which are passed to the repository as null.
        final List<String> surfaceUsage = toFilterList(map.get("surfaces"));
        final List<String> roomTypes = toFilterList(map.get("roomTypes"));
        final List<String> sheens = toFilterList(map.get("sheen"));
        final List<String> subCategories = toFilterList(map.get("subcategory"));
        List<String> locations = toFilterList(map.get("location"));
        final List<String> productTypes = toFilterList(map.get("productType"));

        /*
            A selected location also matches products marked "both"
         */
        if (!AppUtils.isNullOrEmpty(locations)) {
            // The list is copied first because Arrays.asList returns a fixed-size list, and add on
            // it would throw UnsupportedOperationException. For example, {"location": "inside"}
            // becomes ["inside", "both"].
            locations = new ArrayList<>(locations);
            locations.add("both");
        }

        // With no filter selected in any category, the unfiltered list is returned instead of
        // querying with all arguments empty.
        if (AppUtils.isNullOrEmpty(surfaceUsage)
                && AppUtils.isNullOrEmpty(roomTypes)
                && AppUtils.isNullOrEmpty(sheens)
                && AppUtils.isNullOrEmpty(subCategories)
                && AppUtils.isNullOrEmpty(locations)
                && AppUtils.isNullOrEmpty(productTypes)) {

            return getAllProducts();
        }

        // For example, {"sheen": "matt", "roomTypes": "kitchen"} passes ["matt"] and ["kitchen"],
        // with null for the four unselected categories.
        return productRepository.getFilteredProducts(surfaceUsage, roomTypes, sheens,
                subCategories, locations, productTypes)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A null value stays null rather than becoming an empty list; a non-null value becomes a
     * fixed-size one-element list, such as "kitchen" → ["kitchen"].
     */
    public final List<String> toFilterList(String selectedFilter) {
        if (selectedFilter == null) {
            return null;
        } else {
            return Arrays.asList(selectedFilter);
        }
    }

    public void setSelectedFilters(Map<String, String> selectedFilters) {
        this.selectedFilters = selectedFilters;
    }

    public Map<String, String> getSelectedFilters() {
        return selectedFilters;
    }

    /**
     * The whole map is serialized to one JSON string and stored under the idea name as its key, so
     * each idea has its own saved filter set.
     */
    public void saveSelectedFilters(Context context, String ideaName, Map<String, String> selectedFilters) {

        Gson gson = new Gson();
        String json = gson.toJson(selectedFilters);
        SharedPreferenceManager sharedPreferenceManager = new SharedPreferenceManager(
                context,
                "selected_filters",
                Context.MODE_PRIVATE
        );
        sharedPreferenceManager.setString(ideaName, json);

    }


    /**
     * Reads the JSON stored under the idea name from the same "selected_filters" preferences that
     * saveSelectedFilters writes to. If the value returned is the empty default, Gson.fromJson
     * yields null rather than an empty map.
     */
    public HashMap<String, String> loadSelectedFilters(Context context,
                                                       String ideaName) {

        Gson gson = new Gson();
        SharedPreferenceManager sharedPreferenceManager = new SharedPreferenceManager(
                context,
                "selected_filters",
                Context.MODE_PRIVATE);
        String json = sharedPreferenceManager.getString(ideaName, "");
        // A TypeToken subclass keeps the HashMap<String, String> generic type that erasure would
        // drop, so Gson builds a map of strings.
        Type type = new FilterMapTypeToken(this).getType();
        return gson.fromJson(json, type);
    }

    public void setFiltersApplied(boolean filterApplied) {
        this.filtersApplied = filterApplied;
    }

    public boolean isFiltersApplied() {
        return filtersApplied;
    }
}
