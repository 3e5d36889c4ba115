/*
 * Declares a live Observable of all StoreSubFilter rows plus deleteAll, extending BaseDao;
 * StoreSubFiltersDao_Impl implements it.
 */
package com.norsazo.persistance.repository.dao.stores;

import com.norsazo.entity.stores.StoreSubFilter;
import com.norsazo.persistance.repository.dao.BaseDao;

import io.reactivex.Observable;

import java.util.List;

public interface StoreSubFiltersDao extends BaseDao<StoreSubFilter> {
    Observable<List<StoreSubFilter>> getStoreSubFilters();
    void deleteAll();
}
