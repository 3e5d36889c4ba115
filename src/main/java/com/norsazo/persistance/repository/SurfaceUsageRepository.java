/*
 * Provides one shared repository built on the surface usage DAO of BrandsDatabase, which renumbers
 * surface usage rows before inserting them, deletes them all on clear, and reads back the surface
 * usage names as a Maybe list.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import com.norsazo.entity.brands.SurfaceUsage;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.SurfaceUsageDao;

import io.reactivex.Maybe;

import java.util.List;

/**
 * SurfaceUsageRepository is a repository which mediates between {@link SurfaceUsageDao} and its accessors.
 */
public class SurfaceUsageRepository {

    public BrandsDatabase database;
    public SurfaceUsageDao surfaceUsageDao;
    public static SurfaceUsageRepository surfaceUsageRepository;

    public SurfaceUsageRepository(Context context) {
        database = BrandsDatabase.getInstance(context);
        surfaceUsageDao = database.getSurfaceUsageDao();
    }

    /**
     * Created only on the first call, so only the first context passed in is used.
     */
    public static SurfaceUsageRepository getInstance(final Context context) {


        if (surfaceUsageRepository == null) {

            surfaceUsageRepository = new SurfaceUsageRepository(context);

        }

        return surfaceUsageRepository;

    }

    /**
     * Each row's surface usage id is set to its index plus one, giving 1 for the first row, 2 for
     * the second and so on, before the list goes to the DAO.
     */
    public void insertBrandsSurfaceUsagesData(List<SurfaceUsage> productsList) {

        for (int i = 0; i < productsList.size(); i++) {
            productsList.get(i).setSurfaceUsageId(i + 1);
        }
        surfaceUsageDao.insert(productsList);

    }


    public void clearBrandsSurfaceUsages() {

        surfaceUsageDao.deleteAll();

    }


    public Maybe<List<String>> getAllSurfaceTypes() {

        return surfaceUsageDao.getAllSurfaceUsage();
    }

}
