/*
 * Routes colour collection reads and writes to the collection DAO of the shared BrandsDatabase,
 * through one lazily created repository instance. Reads come back as LiveData or an Observable,
 * and bulk inserts renumber collections first.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.norsazo.entity.colors.Collection;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.CollectionDao;

import io.reactivex.Observable;

import java.util.List;

public class CollectionRepository {

    public BrandsDatabase database;
    public CollectionDao collectionDao;
    public static CollectionRepository collectionRepository;


    public CollectionRepository(Context context) {
        database = BrandsDatabase.getInstance(context);
        collectionDao = database.getCollectionDao();
    }

    public static CollectionRepository getInstance(Context context) {
        // Creates the instance once; the context of later calls is not used.
        if (null == collectionRepository) {
            collectionRepository = new CollectionRepository(context);
        }
        return collectionRepository;
    }

    public void clearMainPaletteCollectionsData() {
        collectionDao.deleteAll();
    }

    public LiveData<List<Collection>> getAllCollections(){
        return collectionDao.getAllCollections();
    }

    /**
     * Looks up a single collection by its id through the DAO's id-taking getAllCollections
     * overload.
     */
    public Observable<Collection> getCollectionById(String colorCollectionId){
        return collectionDao.getAllCollections(colorCollectionId);
    }
    public void insertMainPaletteCollectionsData(List<Collection> data) {
        for (int i = 0; i < data.size(); i++) {
            // Each collection's id becomes its 1-based position, so a two-item list gets ids 1 and
            // 2.
            data.get(i).setColorCollectionId(i + 1);
        }
        collectionDao.insert(data);
    }


}
