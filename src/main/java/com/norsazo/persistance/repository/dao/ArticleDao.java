package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.sku.Article;

import java.util.List;

/**
 * Adds a full wipe and two product-scoped lookups to the BaseDao operations.
 */
public interface ArticleDao extends BaseDao<Article> {

    /**
     * The productId column name, qualified with its table.
     */
    String ARTICLE_TABLE_PRODUCT_ID = "article_table.productId";

    void deleteAll();

    List<Article> getArticlesForGivenProduct(String uid);

    List<Article> getArticlesForGivenProductAndColor(String colorId, String productId);
}
