/*
 * Passes collection queries straight through to ProductsToColorCollectionDao without transforming
 * their results. It gets that DAO from the shared BrandsDatabase instance, and callers normally
 * reach it through the static getInstance.
 */
package com.norsazo.persistance.repository.productstocolor;

import android.content.Context;

import com.norsazo.entity.colors.Collection;
import com.norsazo.entity.productstocolor.ProductsToColorCollection;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.ProductsToColorCollectionDao;

import io.reactivex.Observable;

import java.util.List;

public class ProductsToColorCollectionRepository {

    public static ProductsToColorCollectionRepository productsToColorCollectionRepository;

    /**
     * Builds the instance from the first caller's context. Every later call returns that same
     * object and ignores its own context argument.
     */
    public static ProductsToColorCollectionRepository getInstance(Context context){

        if(productsToColorCollectionRepository == null){
            productsToColorCollectionRepository = new ProductsToColorCollectionRepository(context);
        }

        return productsToColorCollectionRepository;
    }

    public ProductsToColorCollectionDao productsToColorCollectionDao;

    /**
     * Fetches the DAO once here, so every method below reuses the same DAO reference.
     */
    public ProductsToColorCollectionRepository(Context context){
        BrandsDatabase db = BrandsDatabase.getInstance(context);
        productsToColorCollectionDao = db.getProductsToColorCollectionDao();
    }

    public Observable<String> getCollectionId(Integer index) {
        return productsToColorCollectionDao.getCollectionId(index);
    }

    public Observable<List<ProductsToColorCollection>> getAllCollectionsForProductAndMarket(String productcode, List<String> mNationalSalesIdList ){
        return productsToColorCollectionDao.getAllCollectionsForProductAndMarket(productcode, mNationalSalesIdList);
    }
    /**
     * Looks up a single Collection by its code and returns the DAO's Observable unchanged.
     */
    public Observable<Collection> getCollectionDetails(String collectionCode) {
        return productsToColorCollectionDao.getCollectionDetailByCollectionId(collectionCode);
    }
    public Observable<List<Collection>> getCollectionDetailsList(List<String> collectionCodeList) {
        return productsToColorCollectionDao.getCollectionDetails(collectionCodeList);
    }
}
