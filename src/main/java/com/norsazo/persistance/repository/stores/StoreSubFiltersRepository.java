/*
 * Flattens the sub-filters nested under each store filter into their own table, numbering them
 * with one running counter and tagging each with its parent's key. insertSubFiltersData reads
 * parent keys set by StoreFilterRepository.insertStoreFilterData, so that call must run first on
 * the same filter objects.
 */
package com.norsazo.persistance.repository.stores;

import android.content.Context;

import com.norsazo.entity.stores.StoreFilters;
import com.norsazo.entity.stores.StoreSubFilter;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.stores.StoreSubFiltersDao;

import io.reactivex.Observable;

import java.util.List;

public class StoreSubFiltersRepository {

    /**
     * Single StoreSubFiltersRepository instance
     */
    public static StoreSubFiltersRepository storeSubFiltersRepository = null;
    /**
     * Database instance
     */
    public BrandsDatabase database;
    public StoreSubFiltersDao storeSubFiltersDao;

    /**
     * Constructor
     */
    public StoreSubFiltersRepository(Context context) {
        database = BrandsDatabase.getInstance(context);
        storeSubFiltersDao = database.getStoreSubFiltersDao();
    }

    /**
     * public StoreSubFiltersRepository instance.
     *
     * @param context Context class instance.
     */
    public static StoreSubFiltersRepository getInstance(Context context) {
        // The first call fixes the context; later calls return the same object.
        if (storeSubFiltersRepository == null) {
            storeSubFiltersRepository = new StoreSubFiltersRepository(context);
        }
        return storeSubFiltersRepository;
    }

    //Clear store sub filters DB data
    public void clearSubFilters() {
        storeSubFiltersDao.deleteAll();
    }

    //Get store sub filters
    public Observable<List<StoreSubFilter>> getStoreSubFilters() {
        // Returns the DAO Observable without adding schedulers.
        return storeSubFiltersDao.getStoreSubFilters();
    }

    //Insert store sub filters data in DB
    public void insertSubFiltersData(List<StoreFilters> storeFiltersList) {
        // The counter spans all parents: filter 1 with two sub-filters and filter 2 with one give
        // sub-filter ids 1, 2, 3, with parent ids 1, 1, 2.
        int subFiltersId = 0;
        for (int i = 0; i < storeFiltersList.size(); i++) {
            for (StoreSubFilter storeSubFilter : storeFiltersList.get(i).getListSubFilter()) {
                subFiltersId++;
                storeSubFilter.setFilterPrimaryKeyId(subFiltersId);
                storeSubFilter.setParentCategoryId(storeFiltersList.get(i).getFilterPrimaryKeyId());
                // Each sub-filter is written by its own DAO insert call.
                storeSubFiltersDao.insert(storeSubFilter);
            }
        }
    }
}
