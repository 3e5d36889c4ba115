/*
 * Clears and bulk-inserts brand features in the shared BrandsDatabase through one lazily created
 * repository; no read method is offered.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import com.norsazo.entity.brands.Feature;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.FeatureDao;

import java.util.List;

public class FeatureRepository {

    public BrandsDatabase database;
    public FeatureDao featureDao;
    public static FeatureRepository featureRepository;


    public FeatureRepository(Context context) {
        database = BrandsDatabase.getInstance(context);
        featureDao = database.getFeatureDao();
    }

    public static FeatureRepository getInstance(Context context) {
        // Only the first call constructs the instance and uses its context.
        if (null == featureRepository) {
            featureRepository = new FeatureRepository(context);
        }
        return featureRepository;
    }


    public void clearBrandsFeature() {
        featureDao.deleteAll();
    }

    public void insertBrandsFeatureData(List<Feature> data) {
        for (int i = 0; i < data.size(); i++) {
            // Feature ids are set from 1-based position, so a list of five yields ids 1 to 5.
            data.get(i).setFeatureId(i + 1);
        }
        featureDao.insert(data);
    }


}
