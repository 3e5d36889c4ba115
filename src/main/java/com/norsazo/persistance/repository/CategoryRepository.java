/*
 * Gives access to brand categories in the shared BrandsDatabase through one lazily created
 * repository. It holds a LiveData list fetched once in the constructor and renumbers categories
 * before bulk inserts.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.norsazo.entity.brands.Category;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.CategoryDao;

import java.util.List;

public class CategoryRepository {

    public BrandsDatabase database;
    public CategoryDao categoryDao;
    /**
     * Obtained once in the constructor and handed out as the same object by every getCategoryList
     * call.
     */
    public LiveData<List<Category>> categoryList;
    public static CategoryRepository categoryRepository;


    public CategoryRepository(Context context) {
        database = BrandsDatabase.getInstance(context);
        categoryDao = database.getCategoryDao();
        categoryList = categoryDao.getAllCategories();
    }

    public static CategoryRepository getInstance(Context context) {
        // Only the first call's context is used; the stored instance is returned afterwards.
        if (null == categoryRepository) {
            categoryRepository = new CategoryRepository(context);
        }
        return categoryRepository;
    }


    public void clearBrandsCategories() {
        categoryDao.deleteAll();
    }


    public LiveData<List<Category>> getCategoryList() {
        return categoryList;
    }

    public void insertBrandsCategoriesData(List<Category> data) {
        for (int i = 0; i < data.size(); i++) {
            // Ids are reassigned from list position: index 0 becomes 1 and index 4 becomes 5.
            data.get(i).setCategoryId(i + 1);
        }
        categoryDao.insert(data);
    }


}
