/*
 * Reads and renumbers brand documents held in the shared BrandsDatabase through one lazily created
 * repository. Product documents and pictograms are both looked up by a brand id and category id
 * pair.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import com.norsazo.entity.brands.Document;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.DocumentDao;

import io.reactivex.Observable;

import java.util.List;

public class DocumentRepository {

    public BrandsDatabase database;
    public DocumentDao documentDao;
    public static DocumentRepository documentRepository;


    public DocumentRepository(Context context) {
        database = BrandsDatabase.getInstance(context);
        documentDao = database.getDocumentDao();
    }

    public static DocumentRepository getInstance(Context context) {
        // The first caller's context builds the instance; later callers get it unchanged.
        if (null == documentRepository) {
            documentRepository = new DocumentRepository(context);
        }
        return documentRepository;
    }


    public void clearBrandsDocuments() {
        documentDao.deleteAll();
    }


    public Observable<List<Document>> getAllDocuments(int brandId, int categoryId) {
        return documentDao.getAllDocumentsForProduct(brandId, categoryId);
    }

    /**
     * Takes the same brand and category ids as getAllDocuments but asks the DAO's pictogram query.
     */
    public Observable<List<Document>> getAllPictogramsList(int brandId, int categoryId) {
        return documentDao.getAllPictosForProduct(brandId, categoryId);
    }

    public void insertBrandsDocumentsData(List<Document> data) {
        for (int i = 0; i < data.size(); i++) {
            // Ids follow 1-based list position. A null element in data stops the loop with an
            // exception before anything is inserted.
            data.get(i).setDocumentId(i + 1);
        }
        documentDao.insert(data);
    }


}
