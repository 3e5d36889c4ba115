/*
 * Collection DAO contract: base writes, clearing the table, a LiveData list of all collections,
 * and an Observable lookup by a string id.
 */
package com.norsazo.persistance.repository.dao;

import androidx.lifecycle.LiveData;

import com.norsazo.entity.colors.Collection;

import io.reactivex.Observable;

import java.util.List;

public interface CollectionDao extends BaseDao<Collection> {

    void deleteAll();

    LiveData<List<Collection>> getAllCollections();

    Observable<Collection> getAllCollections(String colorCollectionId);
}
