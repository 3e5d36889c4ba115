/*
 * Adds a delete-all method to the base DAO operations for ArticleForColors.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.sku.ArticleForColors;

public interface ArticleForColorsDao extends BaseDao<ArticleForColors>{

    void deleteAll();
}
