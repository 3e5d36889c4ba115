package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.colors.Family;

import io.reactivex.g;

import java.util.List;

public interface FamilyDao extends BaseDao<Family> {

    g<List<Family>> getAllFamiliesForACollection(int colorCollectionId);

    void deleteAll();

    /**
     * The string is matched against collection_table.collectionId through a join.
     */
    g<List<Family>> getFamiliesForColourHueBar(String colorCollectionId);
}
