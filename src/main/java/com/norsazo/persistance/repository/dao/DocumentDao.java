package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.brands.Document;

import io.reactivex.k;

import java.util.List;

/**
 * Both lookups take the product id and the language id as ints.
 */
public interface DocumentDao extends BaseDao<Document> {

    k<List<Document>> getAllDocumentsForProduct(int productId, int languageId);

    k<List<Document>> getAllPictosForProduct(int productId, int languageId);

    void deleteAll();
}
