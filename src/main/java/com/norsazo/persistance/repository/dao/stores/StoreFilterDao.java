package com.norsazo.persistance.repository.dao.stores;

import com.norsazo.entity.stores.StoreFilters;
import com.norsazo.entity.stores.StoreSubFilter;
import com.norsazo.persistance.repository.dao.BaseDao;

import io.reactivex.k;

import java.util.List;

/**
 * Adds filter reads and deleteAll to BaseDao. getStoreSubFilters returns StoreSubFilter rows, not
 * StoreFilters.
 */
public interface StoreFilterDao extends BaseDao<StoreFilters> {

    public k<List<StoreFilters>> getAllStoreFilters();

    public k<List<StoreSubFilter>> getStoreSubFilters();


    void deleteAll();

}
