/*
 * Adds a bulk delete to the base writes for Feature rows.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.brands.Feature;

public interface FeatureDao extends BaseDao<Feature> {

    void deleteAll();
}
