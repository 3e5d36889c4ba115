/*
 * Declares the DAO for tester colour rows: base CRUD on ProductsColoursForTesters, a wipe of the
 * table, and an observable Products list for one colour uid.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.brands.Products;
import com.norsazo.entity.testers.ProductsColoursForTesters;

import io.reactivex.Observable;

import java.util.List;

public interface ProductsColoursFromMainPaletteDao extends BaseDao<ProductsColoursForTesters> {

    void deleteAll();

    Observable<List<Products>> getProductsForTesters(String colorUid);

}
