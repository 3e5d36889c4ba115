/*
 * Contract for trend_collection_table: base writes, clearing the table, a live ordered list, and a
 * live lookup by color_collection_id.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.colors.TrendsCollection;

import io.reactivex.Observable;

import java.util.List;

public interface TrendsCollectionDao extends BaseDao<TrendsCollection> {

    void deleteAll();

    Observable<List<TrendsCollection>> getAllTrendsCollection();

    Observable<TrendsCollection> getColourOfTheYearTrends(String colorCollectionId);
}
