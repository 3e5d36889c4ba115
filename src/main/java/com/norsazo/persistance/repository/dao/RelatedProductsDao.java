/*
 * Adds a deleteAll operation to the BaseDao contract for RelatedProducts rows.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.brands.RelatedProducts;

public interface RelatedProductsDao extends BaseDao<RelatedProducts> {

    void deleteAll();
}
