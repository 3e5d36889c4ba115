/*
 * Contract for trends_sub_collection_table: base writes plus a live list filtered by
 * trends_collection_id.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.colors.TrendsSubCollection;

import io.reactivex.Observable;

import java.util.List;

public interface TrendsSubCollectionDao extends BaseDao<TrendsSubCollection> {

    Observable<List<TrendsSubCollection>> getSubCollections(int trendsCollectionId);
}
