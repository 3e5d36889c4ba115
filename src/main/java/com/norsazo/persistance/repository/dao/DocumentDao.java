/*
 * Declares Document queries that each take both a product id and a language id and return
 * Observable lists. It also declares a method that removes every Document row.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.brands.Document;

import io.reactivex.Observable;

import java.util.List;

public interface DocumentDao extends BaseDao<Document> {

    Observable<List<Document>> getAllDocumentsForProduct(int productId, int languageId);

    Observable<List<Document>> getAllPictosForProduct(int productId, int languageId);

    void deleteAll();
}
