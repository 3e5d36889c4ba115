/*
 * Saves and reads per-store attribute records through one shared instance, numbering records by
 * list position on insert and exposing a lookup by store id as an RxJava Observable.
 */
package com.norsazo.persistance.repository.stores;

import android.content.Context;

import com.norsazo.entity.stores.StoreAttribute;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.stores.StoreAttributeDao;

import io.reactivex.Observable;

import java.util.List;

public class StoreAttributeRepository {

    /**
    * Single StoreAttributeRepository instance
    */
    public static StoreAttributeRepository storeAttributeRepository = null;
    /**
     * Database instance
     */
    public BrandsDatabase database;
    /**
     * StoreAttributeDao instance
     */
    public StoreAttributeDao storeAttributeDao;

    /**
     * Constructor
     */
    public StoreAttributeRepository(Context context) {
        database = BrandsDatabase.getInstance(context);
        storeAttributeDao = database.getStoreAttributeDao();
    }

    /**
     * public StoreAttributeRepository instance.
     *
     * @param context Context class instance.
     */
    public static StoreAttributeRepository getInstance(Context context) {
        // The first caller's context builds the instance; contexts passed later are ignored.
        if (storeAttributeRepository == null) {
            storeAttributeRepository = new StoreAttributeRepository(context);
        }
        return storeAttributeRepository;
    }

    //Clear store attributes DB data
    public void clearStoreAttributes() {
        storeAttributeDao.deleteAll();
    }

    //Get store attribute
    public Observable<StoreAttribute> getStoreAttribute(String storeId) {
        // No scheduler is applied here; the subscriber chooses the threads.
        return storeAttributeDao.getStoreAttribute(storeId);
    }

    //Insert store attributes data in DB
    public void insertStoreAttributeData(List<StoreAttribute> storeAttributeList) {
        for (int i = 0; i < storeAttributeList.size(); i++) {
            // Overwrites each record's storeId with its 1-based position: a list of three gets 1,
            // 2, 3, and every call restarts at 1 regardless of earlier inserts.
            storeAttributeList.get(i).setStoreId((i + 1));
        }
        // The whole list goes to the DAO in one insert call after every id is set.
        storeAttributeDao.insert(storeAttributeList);
    }
}
