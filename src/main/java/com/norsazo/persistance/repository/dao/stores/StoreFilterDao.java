/*
 * Declares live reads of store filters and sub-filters as Observables, plus deleteAll, extending
 * BaseDao for StoreFilters; StoreFilterDao_Impl implements it.
 */
package com.norsazo.persistance.repository.dao.stores;

import com.norsazo.entity.stores.StoreFilters;
import com.norsazo.entity.stores.StoreSubFilter;
import com.norsazo.persistance.repository.dao.BaseDao;

import io.reactivex.Observable;

import java.util.List;

public interface StoreFilterDao extends BaseDao<StoreFilters> {

    public Observable<List<StoreFilters>> getAllStoreFilters();

    public Observable<List<StoreSubFilter>> getStoreSubFilters();


    void deleteAll();

}
