package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.brands.ProductFilter;

import io.reactivex.k;

import java.util.List;

public interface ProductFilterDao extends BaseDao<ProductFilter> {

    /**
     * Emits only active filters, ordered by filter_order.
     */
    k<List<ProductFilter>> getProductFilters();

    void deleteAll();
}
