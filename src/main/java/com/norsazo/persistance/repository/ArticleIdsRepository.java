/*
 * Manages two article-id tables in the shared BrandsDatabase, one mapped to colors and one to
 * products, each through its own DAO. A lazily created singleton exposes, for each table, a
 * delete-all and a bulk insert. The insert assigns keys 1..n by list position before handing the
 * list to the DAO.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import com.norsazo.entity.sku.ArticleIdsForColors;
import com.norsazo.entity.sku.ArticleIdsForProducts;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.ArticleIdsForColorsDao;
import com.norsazo.persistance.repository.dao.ArticleIdsForProductsDao;

import java.util.List;

public class ArticleIdsRepository {

    public BrandsDatabase database;
    public ArticleIdsForColorsDao articleIdsForColorsDao;
    public ArticleIdsForProductsDao articleIdsForProductsDao;
    public static ArticleIdsRepository repository;

    /**
     * The first call creates and caches the repository; later calls reuse it whatever context they
     * pass.
     */
    public static ArticleIdsRepository getInstance(Context context) {
        if (repository == null) {
            repository = new ArticleIdsRepository(context);
        }
        return repository;
    }

    public ArticleIdsRepository(Context context) {
        database = BrandsDatabase.getInstance(context);
        articleIdsForColorsDao = database.getArticleIdsForColorsDao();
        articleIdsForProductsDao = database.getArticleIdsForProductsDao();
    }

    public void clearArticleIdsForColors(){
        articleIdsForColorsDao.deleteAll();
    }
    
    /**
     * Keys follow list order: index 0 gets 1 and index 4 gets 5. An empty list still reaches the
     * DAO. Numbering restarts on each call, so unless clearArticleIdsForColors empties the table
     * first, the new keys repeat the old ones.
     */
    public void insertArticleIdsForColorsData(List<ArticleIdsForColors> articleIdsForColorsList) {

        for (int i = 0; i < articleIdsForColorsList.size(); i++) {
            articleIdsForColorsList.get(i).setArticleIdsPrimaryKey(i + 1);
        }
        articleIdsForColorsDao.insert(articleIdsForColorsList);
    }

    public void clearArticleIdsForProducts() {

        articleIdsForProductsDao.deleteAll();
    }

    /**
     * Uses the same numbering as the color variant, written to the product entity's own key field.
     */
    public void insertArticleIdsForProductsData(List<ArticleIdsForProducts> articleIdsForProductsList) {

        for (int i = 0; i < articleIdsForProductsList.size(); i++) {
            articleIdsForProductsList.get(i).setArticleIdsProductsPrimaryKey(i + 1);
        }
        articleIdsForProductsDao.insert(articleIdsForProductsList);
    }
}
