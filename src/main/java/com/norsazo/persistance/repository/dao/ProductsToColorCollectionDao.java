/*
 * Declares the lookups between products and colour collections, filtered by product id and a list
 * of markets, and the lookups of collection ids and Collection details, on top of BaseDao's
 * writes. Every query method returns an Observable.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.colors.Collection;
import com.norsazo.entity.productstocolor.ProductsToColorCollection;

import io.reactivex.Observable;

import java.util.List;

public interface ProductsToColorCollectionDao extends BaseDao<ProductsToColorCollection> {
   Observable<List<ProductsToColorCollection>> getAllCollectionsForProductAndMarket(String productId, List<String> markets);

   Observable<String> getCollectionId(Integer id);

   Observable<List<Collection>> getCollectionDetails(List<String> collectionIds);

   Observable<Collection> getCollectionDetailByCollectionId(String collectionId);

   void deleteAll();
}
