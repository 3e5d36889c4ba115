/*
 * Declares ArticleIdsForColors storage: the base operations plus clearing its table.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.sku.ArticleIdsForColors;

public interface ArticleIdsForColorsDao extends BaseDao<ArticleIdsForColors> {

    void deleteAll();
}
