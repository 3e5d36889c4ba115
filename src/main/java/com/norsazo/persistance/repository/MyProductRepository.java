/*
 * Gives reactive access to saved products through the product DAO taken from the shared database.
 * It offers an insert wrapped in a Completable and two Maybe queries, one of them narrowed to a
 * colour uid.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import com.norsazo.entity.brands.MyProducts;
import com.norsazo.model.MyProductsCustomObject;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.MyProductsDao;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.util.List;

public class MyProductRepository {


    public static MyProductRepository myProductRepository;
    public BrandsDatabase database;
    public final MyProductsDao myProductsDao;

    /**
     * Built on the first call only; later calls return the same instance and ignore their context.
     */
    public static MyProductRepository getInstance(Context context) {
        if (myProductRepository == null) {
            myProductRepository = new MyProductRepository(context);
        }
        return myProductRepository;
    }

    public MyProductRepository(Context context) {
        database = BrandsDatabase.getInstance(context);
        this.myProductsDao = database.getMyProductsDao();
    }


    /**
     * The insert runs only when the Completable is subscribed, and again on every subscription.
     */
    public Completable insertMyProducts(MyProducts myProducts) {
        return Completable.fromAction(() -> {
            myProductsDao.insert(myProducts);
        });
    }

    public Maybe<List<MyProductsCustomObject>> getMyProductsList() {
        return myProductsDao.getMyAllProducts();
    }

    /**
     * Passes the uid straight to the DAO, which does the colour narrowing.
     */
    public Maybe<List<MyProductsCustomObject>> getMyProductsListForSelectedColor(String uId) {
        return myProductsDao.getMyAllProductsForSelectedColor(uId);
    }
}
