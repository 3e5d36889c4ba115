/*
 * Hands out one shared repository that wraps the products-ids DAO taken from BrandsDatabase.
 * Color-based product lookups are forwarded to that DAO without change.
 */
package com.norsazo.persistance.repository.colortoproducts;

import android.content.Context;

import com.norsazo.entity.brands.Products;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.colortoproduct.ProductsIdsDao;

import io.reactivex.Maybe;

import java.util.List;

public class ProductsIdsRepository {

    /**
     * Set on the first getInstance call and reused after that, so Context arguments on later calls
     * are ignored.
     */
    public static ProductsIdsRepository repository;

    public ProductsIdsDao productsIdsDao;

    /**
     * The DAO comes from the shared database instance for this context.
     */
    public ProductsIdsRepository(Context context) {
        productsIdsDao = BrandsDatabase.getInstance(context).getProductsIdsDao();
    }

    public static ProductsIdsRepository getInstance(Context context) {
        if (repository == null) {
            repository = new ProductsIdsRepository(context);
        }
        return repository;
    }

    /**
     * Returns the DAO's Maybe as it is, with uid passed straight through.
     */
    public Maybe<List<Products>> getProductsForColors(String uid) {
        return productsIdsDao.getProductsForColors(uid);
    }
}
