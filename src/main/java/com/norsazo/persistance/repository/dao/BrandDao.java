/*
 * Adds a Brand list stream and whole-table delete to the base operations.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.brands.Brand;

import io.reactivex.Observable;

import java.util.List;

public interface BrandDao extends BaseDao<Brand> {

    Observable<List<Brand>> getAllBrands();

    void deleteAll();
}
