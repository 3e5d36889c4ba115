/*
 * Declares storage for Family rows: the base writes, a bulk delete, and two list lookups by
 * collection.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.colors.Family;

import io.reactivex.Maybe;

import java.util.List;

public interface FamilyDao extends BaseDao<Family> {

    Maybe<List<Family>> getAllFamiliesForACollection(int colorCollectionId);

    void deleteAll();

    Maybe<List<Family>> getFamiliesForColourHueBar(String colorCollectionId);
}
