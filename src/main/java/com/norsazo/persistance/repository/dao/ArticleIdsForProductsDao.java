/*
 * Declares ArticleIdsForProducts storage: the base operations plus clearing its table.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.sku.ArticleIdsForProducts;

public interface ArticleIdsForProductsDao extends BaseDao<ArticleIdsForProducts> {

    void deleteAll();
}
