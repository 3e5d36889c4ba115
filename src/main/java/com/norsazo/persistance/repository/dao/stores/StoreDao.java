/*
 * Declares the Store queries, each returning a plain List directly rather than an Observable, plus
 * deleteAll, on top of the BaseDao operations for Store. Location arguments are boxed Doubles,
 * radius, limit and offset are ints, and attribute filters come as lists of strings.
 */
package com.norsazo.persistance.repository.dao.stores;

import com.norsazo.entity.stores.Store;
import com.norsazo.persistance.repository.dao.BaseDao;

import java.util.List;

public interface StoreDao extends BaseDao<Store>{

    List<Store> getAllStoresByLocation(Double lat1,Double lat2,Double lon1,Double lon2);

    List<Store> getStoresByAttribute(List<String> allLocations, int radius);

    List<Store> getStoresData();
    List<Store> getStoresDataBasedOnDistance(Double lat, Double lng, Double lngDiff, Double latDiff,Double zero);
    List<Store> getStoresByAttributeByLocation(List<String> allFilter,int radius,Double minLatitude,Double maxLatitude,Double minLongitude,Double maxLongitude);
    List<Store> getLimitedStoresData(int limit);
    List<Store> getLimitedStoresByAttribute(List<String> allFilter,int radius,int limit);
    List<Store> getLimitedStoresByLocation(Double lat1, Double lat2, Double lon1, Double lon2, int offset);
    List<Store> getLimitedStoresByAttributeByLocation(List<String> allFilter, int radius, Double minLatitude, Double maxLatitude, Double minLongitude, Double maxLongitude, int limit);
    void deleteAll();
}
