/*
 * Reads key selling points by brand id and bulk-inserts them into the shared BrandsDatabase
 * through one lazily created repository. Each entry is renumbered by position first.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.norsazo.entity.brands.KeySellingPoint;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.KeySellingPointDao;

import io.reactivex.Observable;

import java.util.List;

public class KeySellingPointRepository {

    public BrandsDatabase database;
    public KeySellingPointDao keySellingPointDao;
    public LiveData<List<KeySellingPoint>> keySellingPointList;
    public static KeySellingPointRepository keySellingPointRepository;


    public KeySellingPointRepository(Context context) {
        database = BrandsDatabase.getInstance(context);
        keySellingPointDao = database.getKeySellingPointDao();
    }

    public static KeySellingPointRepository getInstance(Context context) {
        // The first call's context builds the instance; later calls reuse it.
        if (null == keySellingPointRepository) {
            keySellingPointRepository = new KeySellingPointRepository(context);
        }
        return keySellingPointRepository;
    }


    public void clearBrandsKeySellingPointsList() {
        // Deletes through the DAO's deleteAll; no brand filter applies.
        keySellingPointDao.deleteAll();
    }


    public Observable<List<KeySellingPoint>> getProductKeySellingPointList(int brandId) {
        // Returns the DAO's Observable for the given brand id unchanged.
        return keySellingPointDao.getKeySellingPointsForProduct(brandId);
    }

    public void insertBrandsKeySellingPointsListData(List<KeySellingPoint> data) {
        for (int i = 0; i < data.size(); i++) {
            // Each entry's id is overwritten with its index plus one, so ids run from 1 to the
            // list size.
            data.get(i).setKeySellingPointId(i + 1);
        }
        keySellingPointDao.insert(data);
    }


}
