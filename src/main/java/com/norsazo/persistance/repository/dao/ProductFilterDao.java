/*
 * Declares product-filter access: base CRUD from BaseDao, a stream of filter lists, and a wipe of
 * the whole table.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.brands.ProductFilter;

import io.reactivex.Observable;

import java.util.List;

public interface ProductFilterDao extends BaseDao<ProductFilter> {

    Observable<List<ProductFilter>> getProductFilters();

    void deleteAll();
}
