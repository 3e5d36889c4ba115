/*
 * Declares the ColoursUidForAr DAO: the BaseDao writes, a lookup by family id returned as an
 * Observable list, and a delete of every row.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.productstocolor.ColoursUidForAr;

import io.reactivex.Observable;

import java.util.List;

public interface ColoursUidForArDao extends BaseDao<ColoursUidForAr> {

    Observable<List<ColoursUidForAr>> getColourUidsForAFamily(int productsColorsFamilyId);

    void deleteAll();
}
