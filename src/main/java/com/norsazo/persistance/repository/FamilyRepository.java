/*
 * Gives colour families from the shared BrandsDatabase through one lazily created repository,
 * looked up by collection id or by hue. Families are renumbered before a bulk insert.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import com.norsazo.entity.colors.Family;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.FamilyDao;

import io.reactivex.Maybe;

import java.util.List;

public class FamilyRepository {

    public BrandsDatabase database;
    public FamilyDao familyDao;
    public static FamilyRepository familyRepository;


    public FamilyRepository(Context context) {
        database = BrandsDatabase.getInstance(context);
        familyDao = database.getFamilyDao();
    }

    public static FamilyRepository getInstance(Context context) {
        // Created on the first call; later context arguments are not used.
        if (null == familyRepository) {
            familyRepository = new FamilyRepository(context);
        }
        return familyRepository;
    }

    public void clearFamilyListData() {
        familyDao.deleteAll();
    }

    public Maybe<List<Family>> getAllFamiliesForACollection(int colorCollectionId) {
        return familyDao.getAllFamiliesForACollection(colorCollectionId);
    }

    public void insertFamilyListData(List<Family> data) {
        for (int i = 0; i < data.size(); i++) {
            // The family at index 0 gets id 1, index 1 gets id 2, and so on.
            data.get(i).setFamilyId(i + 1);
        }
        familyDao.insert(data);
    }

    /**
     * Passes the hue text unchanged to the DAO's hue bar query.
     */
    public Maybe<List<Family>> getFamiliesForColourHueBar(String hue) {
        return familyDao.getFamiliesForColourHueBar(hue);
    }

}
