/*
 * Stores and serves product filters through the shared database's filter DAO. The whole set is
 * read as an Observable, and writes renumber the filters before inserting them. A separate call
 * empties the table.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import com.norsazo.entity.brands.ProductFilter;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.ProductFilterDao;

import io.reactivex.Observable;

import java.util.List;

public class ProductFiltersRepository {

    public static ProductFiltersRepository productFiltersRepository;
    public BrandsDatabase database;
    public ProductFilterDao productFilterDao;

    /**
     * Lazily created single instance; the context is used only on the first call.
     */
    public static ProductFiltersRepository getInstance(Context context) {
        if (productFiltersRepository == null) {
            productFiltersRepository = new ProductFiltersRepository(context);
        }
        return productFiltersRepository;
    }

    public ProductFiltersRepository(Context context) {
        database = BrandsDatabase.getInstance(context);
        productFilterDao = database.getProductFilterDao();
    }

    public Observable<List<ProductFilter>> getAllActiveProductFilters() {
        return productFilterDao.getProductFilters();
    }

    /**
     * Overwrites the ids on the caller's own objects, so three filters get 1, 2 and 3; an empty
     * list skips the loop and passes an empty list to insert.
     */
    public void insertProductFilterData(List<ProductFilter> productFilters) {
        // ids are assigned 1-based in list order
        for (int i = 0; i < productFilters.size(); i++) {
            productFilters.get(i).setProductFilterId(i+1);
        }
        productFilterDao.insert(productFilters);
    }

    public void clearProductFilterData(){
        // Synchronous delete of every filter row through the DAO.
        productFilterDao.deleteAll();
    }

}
