/*
 * Wraps the brand DAO of the shared BrandsDatabase behind one lazily created repository instance.
 * Reads pass straight through as an Observable, and brands are renumbered before a bulk insert.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import com.norsazo.entity.brands.Brand;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.BrandDao;

import io.reactivex.Observable;

import java.util.List;

public class BrandRepository {

    public BrandsDatabase database;
    public BrandDao brandDao;
    public static BrandRepository brandRepository;


    public BrandRepository(Context context) {
        database = BrandsDatabase.getInstance(context);
        brandDao = database.getBrandDao();
    }

    /**
     * Builds the instance on the first call only; later calls return it and ignore the context
     * passed.
     */
    public static BrandRepository getInstance(Context context) {
        if (null == brandRepository) {
            brandRepository = new BrandRepository(context);
        }
        return brandRepository;
    }


    public void clearBrands() {
        brandDao.deleteAll();
    }


    public Observable<List<Brand>> getAllBrands() {
        return brandDao.getAllBrands();
    }

    public void insertBrandsData(List<Brand> data) {
        // Overwrites each brand's id with its 1-based list position, so three brands get ids 1, 2
        // and 3.
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setBrandId(i + 1);
        }
        brandDao.insert(data);
    }


}
