/*
 * Adds to BaseDao for KeySellingPoint a delete-all call and an Observable list query taking a
 * product id.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.brands.KeySellingPoint;

import io.reactivex.Observable;

import java.util.List;

public interface KeySellingPointDao extends BaseDao<KeySellingPoint> {

    void deleteAll();

    Observable<List<KeySellingPoint>> getKeySellingPointsForProduct(int productId);
}
