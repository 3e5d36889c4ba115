/*
 * Saves and reads the top-level store filters, giving each a 1-based primary key from its list
 * position before a single bulk insert. StoreSubFiltersRepository.insertSubFiltersData later reads
 * those keys as parent ids, so filters must be numbered first.
 */
package com.norsazo.persistance.repository.stores;

import android.content.Context;

import com.norsazo.entity.stores.StoreFilters;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.stores.StoreFilterDao;
import com.norsazo.persistance.repository.dao.stores.StoreSubFiltersDao;

import io.reactivex.Observable;

import java.util.List;

public class StoreFilterRepository {

    /**
     * Single StoreFilterRepository instance
     */
    public static StoreFilterRepository storeFilterRepository = null;
    /**
     * Database instance
     */
    public BrandsDatabase database;
    public StoreFilterDao storeFilterDao;
    public StoreSubFiltersDao storeSubFiltersDao;

    /**
     * Constructor
     */
    public StoreFilterRepository(Context context) {
        database = BrandsDatabase.getInstance(context);
        storeFilterDao = database.getStoreFilterDao();
        storeSubFiltersDao = database.getStoreSubFiltersDao();
    }

    /**
     * public StoreFilterRepository instance.
     *
     * @param context Context class instance.
     */
    public static StoreFilterRepository getInstance(Context context) {
        // Created once with the first context passed; later calls reuse it.
        if (storeFilterRepository == null) {
            storeFilterRepository = new StoreFilterRepository(context);
        }
        return storeFilterRepository;
    }

    //Clear store filters DB data
    public void clearStoreFilters() {
        storeFilterDao.deleteAll();
    }

    //Get store filters
    public Observable<List<StoreFilters>> getAllStoreFilters() {
        // Passes the DAO's Observable through unchanged, without choosing schedulers.
        return storeFilterDao.getAllStoreFilters();
    }

    //Insert store filters data in DB
    public void insertStoreFilterData(List<StoreFilters> storeFiltersList) {
        for (int i = 0; i < storeFiltersList.size(); i++) {
            // Keys follow list order, e.g. three filters get 1, 2, 3; the same objects then carry
            // these keys into the sub-filters' parent ids.
            storeFiltersList.get(i).setFilterPrimaryKeyId(i + 1);
        }
        storeFilterDao.insert(storeFiltersList);
    }
}
