/*
 * Reads and writes stores, wrapping most queries in Observable.fromCallable so the DAO call runs
 * only on subscription and any exception becomes an empty list. Queries can be capped at
 * STORE_COUNT rows, filtered by a latitude/longitude box, by attributes, or by distance from a
 * center given as cosines and sines. insertStoreData numbers the stores and saves the sine and
 * cosine of each coordinate in radians before one bulk insert.
 */
package com.norsazo.persistance.repository.stores;

import android.content.Context;

import com.norsazo.entity.stores.Store;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.stores.StoreDao;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class StoreRepository {

    /**
     * Single StoreRepository instance
     */
    public static StoreRepository storeRepository = null;
    /**
     * Constant for fetching a limited number of stores
     */
    public static final int STORE_COUNT = 20;
    /**
     * Database instance
     */
    public BrandsDatabase database;

    /**
     * StoreDao instance
     */
    public StoreDao storeDao;

    /**
     * Constructor
     */
    public StoreRepository(Context context) {
        database = BrandsDatabase.getInstance(context);
        // If no database is returned, storeDao stays null; the Observable queries then yield empty
        // lists through their catch blocks, while clearStores and getStores throw.
        if (database != null) {
            storeDao = database.getStoreDao();
        }
    }

    /**
     * public StoreRepository instance.
     *
     * @param context Context class instance.
     */
    public static StoreRepository getInstance(Context context) {
        // Later calls ignore their context and return the first instance.
        if (storeRepository == null) {
            storeRepository = new StoreRepository(context);
        }
        return storeRepository;
    }

    //Clear Store DB data
    public void clearStores() {
        storeDao.deleteAll();
    }

    //Get all stores, limited to STORE_COUNT if requested
    public Observable<List<Store>> getAllStores(boolean isDataLimit) {
        // Any exception from the DAO is caught here and becomes an empty list instead of being
        // thrown.
        return Observable.fromCallable(() -> {
            try {
                // true applies the STORE_COUNT cap of 20; false returns every row.
                if (isDataLimit) {
                    return storeDao.getLimitedStoresData(STORE_COUNT);
                } else {
                    return storeDao.getStoresData();
                }

            } catch (Exception e) {
                return new ArrayList<Store>();
            }
        });
    }

    //Get stores within the given latitude and longitude bounds
    public Observable<List<Store>> getAllStoresByLocation(Double latitudeMin, Double latitudeMax, Double longitudeMin, Double longitudeMax, boolean isDataLimit) {
        return Observable.fromCallable(() -> {
            try {
                // The test is negated here, so the unlimited query runs when isDataLimit is false,
                // the same meaning the flag has in the other methods.
                if (!isDataLimit) {
                    return storeDao.getAllStoresByLocation(latitudeMin, latitudeMax, longitudeMin, longitudeMax);
                } else {
                    return storeDao.getLimitedStoresByLocation(latitudeMin, latitudeMax, longitudeMin, longitudeMax, STORE_COUNT);
                }
            } catch (Exception e) {
                return new ArrayList<Store>();
            }
        });
    }

    //Get stores data
    public List<Store> getStores() {
        // Runs the query on the calling thread and, unlike the Observable methods, lets DAO
        // exceptions propagate.
        return storeDao.getStoresData();
    }

    //Get stores based on attributes
    public Observable<List<Store>> getStoresByAttribute(List<String> attributes, String findMode, boolean isDataLimit) {
        return Observable.fromCallable(() -> {
            try {
                // match-all passes attributes.size() - 1 and any other mode passes 0; e.g. three
                // attributes in match-all give 2. An empty list in match-all gives -1, and a null
                // findMode throws inside the try and yields an empty list.
                int matchValue = (findMode.equals("match-all")) ? attributes.size() - 1 : 0;
                if (isDataLimit) {
                    return storeDao.getLimitedStoresByAttribute(attributes, matchValue, STORE_COUNT);
                } else {
                    return storeDao.getStoresByAttribute(attributes, matchValue);
                }

            } catch (Exception e) {
                // Only this query logs the failure before returning the empty list.
                e.printStackTrace();
                return new ArrayList<Store>();
            }
        });
    }

    //Get stores based on attributes within the given latitude and longitude bounds
    public Observable<List<Store>> getStoresByAttributeByLocation(List<String> attributes, Double latitudeMin, Double latitudeMax, Double longitudeMin, Double longitudeMax, String findMode, boolean isDataLimit) {
        return Observable.fromCallable(() -> {
            try {
                // Same matchValue rule as getStoresByAttribute, combined here with the coordinate
                // bounds.
                int matchValue = (findMode.equals("match-all")) ? attributes.size() - 1 : 0;
                if (isDataLimit) {
                    return storeDao.getLimitedStoresByAttributeByLocation(attributes, matchValue, latitudeMin, latitudeMax, longitudeMin, longitudeMax, STORE_COUNT);
                } else {
                    return storeDao.getStoresByAttributeByLocation(attributes, matchValue, latitudeMin, latitudeMax, longitudeMin, longitudeMax);
                }

            } catch (Exception e) {
                return new ArrayList<Store>();
            }
        });
    }

    //Get nearest stores based on distance, latitude, longitude
    public Observable<List<Store>> getStoresDataBasedOnDistance(Double cosLatCenter, Double sinLatCenter, Double cosLongCenter, Double sinLongCenter, Double distance) {
        return Observable.fromCallable(() -> {
            try {
                // The center arrives already split into cosines and sines, the same form
                // insertStoreData saves for each row.
                return storeDao.getStoresDataBasedOnDistance(cosLatCenter, sinLatCenter, cosLongCenter, sinLongCenter, distance);
            } catch (Exception e) {
                return new ArrayList<Store>();
            }
        });
    }

    //Insert store data in DB
    public void insertStoreData(List<Store> stores) {
        for (int i = 0; i < stores.size(); i++) {
            // Primary keys are list positions starting at 1; AttributeRepository later copies them
            // into attribute rows.
            stores.get(i).setStoresPrimaryKeyId(i + 1);
            // Degrees are converted to radians before cos and sin: latitude 60 gives cos 0.5 and
            // sin about 0.866.
            stores.get(i).setCosLatitude(Math.cos((stores.get(i).getLatitude() * Math.PI) / 180));
            stores.get(i).setSinLatitude(Math.sin((stores.get(i).getLatitude() * Math.PI) / 180));
            stores.get(i).setCosLongitude(Math.cos((stores.get(i).getLongitude() * Math.PI) / 180));
            stores.get(i).setSinLongitude(Math.sin((stores.get(i).getLongitude() * Math.PI) / 180));
        }
        storeDao.insert(stores);
    }
}
