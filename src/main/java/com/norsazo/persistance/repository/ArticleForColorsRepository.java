/*
 * Wraps the ArticleForColors DAO from the shared BrandsDatabase behind a lazily created singleton.
 * It offers a bulk delete and a bulk insert that numbers rows 1..n by list position.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import com.norsazo.entity.sku.ArticleForColors;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.ArticleForColorsDao;

import java.util.List;

public class ArticleForColorsRepository {

    public BrandsDatabase database;
    public ArticleForColorsDao articleForColorsDao;
    public static ArticleForColorsRepository repository;

    /**
     * The first call builds and caches the instance; later calls return that instance and ignore
     * their context.
     */
    public static ArticleForColorsRepository getInstance(Context context) {
        if (repository == null) {
            repository = new ArticleForColorsRepository(context);
        }
        return repository;
    }

    public ArticleForColorsRepository(Context context) {
        database = BrandsDatabase.getInstance(context);
        articleForColorsDao = database.getArticleForColorsDao();
    }

    public void clearArticlesForColor() {
        articleForColorsDao.deleteAll();
    }

    /**
     * Overwrites each id with its list position plus one, so a list of three gets ids 1, 2 and 3.
     * Ids restart at 1 on every call, so they repeat keys of any rows left by an earlier insert.
     */
    public void insertAllArticleForColorsData(List<ArticleForColors> articleForColorsDetailsList) {

        for (int i = 0; i < articleForColorsDetailsList.size(); i++) {
            articleForColorsDetailsList.get(i).setArticleForColorsId(i + 1);
        }
        articleForColorsDao.insert(articleForColorsDetailsList);
    }
}
