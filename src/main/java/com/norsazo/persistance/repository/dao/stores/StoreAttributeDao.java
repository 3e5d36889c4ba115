/*
 * Declares the BaseDao writes for StoreAttribute, a clear-all, and an Observable lookup of
 * StoreAttribute by id.
 */
package com.norsazo.persistance.repository.dao.stores;

import com.norsazo.entity.stores.StoreAttribute;
import com.norsazo.persistance.repository.dao.BaseDao;

import io.reactivex.Observable;

public interface StoreAttributeDao extends BaseDao<StoreAttribute> {

  void deleteAll();

  Observable<StoreAttribute> getStoreAttribute(String id);
}
