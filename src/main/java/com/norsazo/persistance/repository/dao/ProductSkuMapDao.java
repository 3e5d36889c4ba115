/*
 * Adds a delete of the whole table to the base CRUD for product-to-SKU map rows.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.sku.ProductSkuMap;

public interface ProductSkuMapDao extends BaseDao<ProductSkuMap> {
    void deleteAll();

}
