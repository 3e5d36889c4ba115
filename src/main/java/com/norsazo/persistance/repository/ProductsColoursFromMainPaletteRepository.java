/*
 * Lazily created singleton over the DAO for product colours from the main palette, taken from the
 * shared BrandsDatabase; it numbers tester colour rows before inserting them, clears them, and
 * looks up tester products by slm id.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import com.norsazo.entity.brands.Products;
import com.norsazo.entity.testers.ProductsColoursForTesters;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.ProductsColoursFromMainPaletteDao;

import io.reactivex.Observable;

import java.util.List;

public class ProductsColoursFromMainPaletteRepository {

    public BrandsDatabase database;
    public ProductsColoursFromMainPaletteDao productsColoursFromMainPaletteDao;
    public static ProductsColoursFromMainPaletteRepository repository;

    public ProductsColoursFromMainPaletteRepository(Context context) {
        database = BrandsDatabase.getInstance(context);
        productsColoursFromMainPaletteDao = database.getProductsColoursFromMainPaletteDao();
    }

    /**
     * The first call fixes the instance; any later context is ignored.
     */
    public static ProductsColoursFromMainPaletteRepository getInstance(final Context context) {
        if (repository == null) {
            repository = new ProductsColoursFromMainPaletteRepository(context);
        }
        return repository;
    }

    /**
     * Overwrites each row's id with its one-based position before the insert, so three rows get
     * ids 1, 2 and 3 whatever ids they came with.
     */
    public void insertProductsColoursForTesters(List<ProductsColoursForTesters> data) {

        for (int i = 0; i < data.size(); i++) {
            data.get(i).setProductColoursId(i + 1);
        }
        productsColoursFromMainPaletteDao.insert(data);
    }


    public void clearProductsColoursForTesters() {

        productsColoursFromMainPaletteDao.deleteAll();

    }


    public Observable<List<Products>> getProductsForTesters(String slmId) {

        return productsColoursFromMainPaletteDao.getProductsForTesters(slmId);
    }
}
