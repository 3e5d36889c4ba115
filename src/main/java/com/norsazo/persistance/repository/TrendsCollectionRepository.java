/*
 * Serves trend collections and their sub collections from the shared BrandsDatabase through one
 * lazily created instance that holds both DAOs. Inserts go to each DAO without renumbering, sub
 * collections are read by an integer id, and the colour of the year entry is read by a type
 * string.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import com.norsazo.entity.colors.TrendsCollection;
import com.norsazo.entity.colors.TrendsSubCollection;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.TrendsCollectionDao;
import com.norsazo.persistance.repository.dao.TrendsSubCollectionDao;
import com.norsazo.utils.ConfigPreferences;

import io.reactivex.Observable;

import java.util.List;

public class TrendsCollectionRepository {

    public BrandsDatabase database;
    public TrendsCollectionDao trendsCollectionDao;
    public static TrendsCollectionRepository trendsCollectionRepository;
    public TrendsSubCollectionDao trendsSubCollectionDao;
    public ConfigPreferences switchUtils;

    public TrendsCollectionRepository(Context context) {
        database = BrandsDatabase.getInstance(context);
        trendsCollectionDao = database.getTrendsCollectionDao();
        trendsSubCollectionDao = database.getTrendsSubCollectionDao();
        switchUtils = new ConfigPreferences(context);
    }

    /**
     * The first call creates it; later contexts are ignored.
     */
    public static TrendsCollectionRepository getInstance(final Context context) {

        if (trendsCollectionRepository == null) {

            trendsCollectionRepository = new TrendsCollectionRepository(context);

        }

        return trendsCollectionRepository;

    }

    /**
     * Passes the id straight to the sub collection DAO and returns its Observable list unchanged.
     */
    public Observable<List<TrendsSubCollection>> getSubCollections(int id) {

        return trendsSubCollectionDao.getSubCollections(id);

    }

    public void insertTrendsCollectionData(List<TrendsCollection> data) {

        trendsCollectionDao.insert(data);
    }

    public void insertTrendsSubCollectionData(List<TrendsSubCollection> data) {
        trendsSubCollectionDao.insert(data);
    }

    /**
     * Only the trend collection DAO is cleared; the sub collection DAO's rows are not touched by
     * this method.
     */
    public void clearTrendsCollectionData() {
        trendsCollectionDao.deleteAll();
    }


    public Observable<List<TrendsCollection>> getAllTrends() {

        return trendsCollectionDao.getAllTrendsCollection();
    }

    public Observable<TrendsCollection> getColourOfTheYearTrends( String type){
        return trendsCollectionDao.getColourOfTheYearTrends(type);
    }
}
