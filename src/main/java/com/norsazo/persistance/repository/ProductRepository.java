/*
 * Wraps the products DAO from the shared BrandsDatabase behind one lazily created instance, mostly
 * forwarding calls and returning the DAO's reactive types or LiveData unchanged. Its main piece of
 * logic is the filter search: each non-empty filter list becomes a DAO query, and the Maybe
 * results are zipped pairwise so that only products whose id appears in every result survive.
 * Search terms are wrapped in percent signs, and cart line items are reduced to product ids before
 * the DAO is asked for their interior or exterior data.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.norsazo.entity.brands.Products;
import com.norsazo.model.shoppingcart.cartdetails.LineItem;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.ProductsDao;
import com.norsazo.utils.AppUtils;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

/**
 * ProductRepository is a repository which mediates between {@link ProductsDao} and its accessors.
 */
public class ProductRepository {

    public BrandsDatabase database;
    public ProductsDao productsDao;
    /**
     * Set by getProductsForGivenBrandAndCategory to the last brand and category asked for; both
     * are still null when the constructor runs.
     */
    public String brand, category;
    /**
     * Replaced on each call to getProductsForGivenBrandAndCategory, so anyone still observing an
     * earlier value keeps watching the earlier query.
     */
    public LiveData<List<Products>> productsForGivenBrandAndCategory;
    public static ProductRepository productRepository;

    public ProductRepository(Context context) {
        database = BrandsDatabase.getInstance(context);
        productsDao = database.getProductsDao();
        productsForGivenBrandAndCategory = productsDao.getProductsForGivenBrandAndCategory(brand, category);
    }

    /**
     * Builds the repository on the first call only; later calls return the same instance and
     * ignore their context.
     */
    public static ProductRepository getInstance(final Context context) {


        if (productRepository == null) {

            productRepository = new ProductRepository(context);

        }

        return productRepository;

    }

    public void insertBrandsProductListData(List<Products> productsList) {

        productsDao.insert(productsList);

    }


    public void clearBrandsProductList() {

        productsDao.deleteAll();

    }

    public LiveData<List<Products>> getProductsForGivenBrandAndCategory(String brand, String category) {
        this.brand = brand;
        this.category = category;
        productsForGivenBrandAndCategory = productsDao.getProductsForGivenBrandAndCategory(brand, category);
        return productsForGivenBrandAndCategory;
    }

    public Observable<Products> getProductDetail(String slmId) {
        return productsDao.getProductDetail(slmId);
    }

    public Maybe<List<String>> getAllSubCatagoriesProducts() {
        return productsDao.getAllSubCategoriesProducts();
    }

    public Maybe<List<String>> getAllLocationsProducts() {
        return productsDao.getAllLocationsProducts();
    }

    public Maybe<List<Products>> getAllProducts() {

        return productsDao.getAllProducts();
    }

    public Observable<List<Products>> getAllSearchedProducts(String name) {
        // Surrounds the term with percent signs, so 'oak' reaches the DAO as '%oak%'.
        name = "%" + name + "%";
        return productsDao.getAllSearchedProducts(name);
    }

    public Maybe<List<String>> getAllProductTypes() {
        return productsDao.getAllProductTypes();
    }

    public Maybe<List<String>> getAllSheenTypes() {
        return productsDao.getAllSheenTypes();
    }

    /**
     * Each non-null, non-empty list adds one condition and the results are intersected by product
     * id, so a product must match every supplied group. With no group at all, Maybe.empty() is returned
     * instead of null.
     */
    public Maybe<List<Products>> getFilteredProducts(List<String> surfaceTypes,
                                                 List<String> roomTypes,
                                                 List<String> sheenTypes,
                                                 List<String> subCategories,
                                                 List<String> locations,
                                                 List<String> productTypes) {

        // Stays null until the first non-empty filter group; updateFilteredProducts uses that null
        // to take the first query as it is instead of zipping it.
        Maybe<List<Products>> allFilteredProducts = null;
        if (!AppUtils.isNullOrEmpty(surfaceTypes)) {
            allFilteredProducts = updateFilteredProducts(allFilteredProducts, productsDao.getProductsWithSurfaceUsage(surfaceTypes.toArray(new String[0])));
        }
        if (!AppUtils.isNullOrEmpty(roomTypes)) {
            allFilteredProducts = updateFilteredProducts(allFilteredProducts, productsDao.getProductsWithRoomType(roomTypes.toArray(new String[0])));
        }
        if (!AppUtils.isNullOrEmpty(sheenTypes)) {
            allFilteredProducts = updateFilteredProducts(allFilteredProducts, productsDao.getProductsWithSheen(sheenTypes.toArray(new String[0])));
        }
        if (!AppUtils.isNullOrEmpty(subCategories)) {
            allFilteredProducts = updateFilteredProducts(allFilteredProducts, productsDao.getProductsWithSubcategories(subCategories.toArray(new String[0])));
        }
        if (!AppUtils.isNullOrEmpty(locations)) {

            // Location values are lowercased in place through the list iterator, so the caller's
            // own list holds the lowercased values after this call.
            ListIterator<String> it = locations.listIterator();
            while (it.hasNext()) {
                it.set(it.next().toLowerCase());
            }
            allFilteredProducts = updateFilteredProducts(allFilteredProducts, productsDao.getProductsWithInteriorExterior(locations.toArray(new String[0])));
        }
        if (!AppUtils.isNullOrEmpty(productTypes)) {
            allFilteredProducts = updateFilteredProducts(allFilteredProducts, productsDao.getProductsWithProductType(productTypes.toArray(new String[0])));
        }

        return allFilteredProducts == null ? Maybe.empty() : allFilteredProducts;
    }

    /**
     * With no previous result the new query is returned alone; otherwise both Maybes are zipped,
     * which emits only when both emit a list, and getCommonProducts intersects the two lists.
     */
    private Maybe<List<Products>> updateFilteredProducts(Maybe<List<Products>> previousList, Maybe<List<Products>> obtainedList) {
        if (previousList == null)
            return obtainedList;

        return previousList.zipWith(obtainedList, this::getCommonProducts);
    }

    /**
     * Keys both lists by product id and keeps the entries of l1 whose id is also in l2, in l1's
     * order. For example, l1 ids A, B, C and l2 ids C, A give the products A and C from l1. A
     * repeated id in l1 keeps its first position but the last product put for it.
     */
    private List<Products> getCommonProducts(List<Products> l1, List<Products> l2) {

        Map<String, Products> map1 = new LinkedHashMap<>();
        Map<String, Products> map2 = new LinkedHashMap<>();

        for (Products item : l1)
            map1.put(item.getProductId(), item);

        for (Products item : l2)
            map2.put(item.getProductId(), item);

        Map<String, Products> finalMap = new LinkedHashMap<>(map1);
        finalMap.keySet().retainAll(map2.keySet());

        return new ArrayList<>(finalMap.values());
    }


    public Single<Products> getProductImage(String productId) {
        return productsDao.getProductImage(productId);
    }

    /**
     * Collects one product id per line item from its product variant, in list order and with
     * duplicates kept, and passes that list to the DAO; an empty cart gives an empty id list.
     */
    public Single<List<Products>> getProductInteriororExterior(List<LineItem> lineItemsList) {
        List<String> productId = new ArrayList<>();
        for(LineItem item:lineItemsList)
            productId.add(item.getProductVariant().getSanta_maria_product_id());
        return productsDao.getProductInteriorOrExterior(productId);
    }
}
