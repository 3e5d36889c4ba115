/*
 * Turns each store's attribute strings into Attribute rows and can wipe that table, reaching the
 * database through one shared instance built on the first getInstance call. insertAttributeData
 * relies on store primary keys that StoreRepository.insertStoreData assigns.
 */
package com.norsazo.persistance.repository.stores;

import android.content.Context;

import com.norsazo.entity.stores.Attribute;
import com.norsazo.entity.stores.Store;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.stores.AttributeDao;

import java.util.ArrayList;
import java.util.List;

public class AttributeRepository {

    /**
     * Single AttributeRepository instance
     */
    public static AttributeRepository attributeRepository = null;

    /**
     * Database instance
     */
    public BrandsDatabase database;

    /**
     * AttributeDao instance
     */
    public AttributeDao attributeDao;

    /**
     * Constructor
     */
    public AttributeRepository(Context context) {
        database = BrandsDatabase.getInstance(context);
        attributeDao = database.getAttributeDao();
    }

    /**
     * public AttributeRepository instance.
     *
     * @param context Context class instance.
     */
    public static AttributeRepository getInstance(Context context) {
        // Only the first call's context is used; later calls return the same instance and ignore
        // their argument.
        if (attributeRepository == null) {
            attributeRepository = new AttributeRepository(context);
        }
        return attributeRepository;
    }

    //Clear attribute DB data
    public void clearAttributes() {
        attributeDao.deleteAll();
    }

    //Insert attribute data in DB
    public void insertAttributeData(List<Store> stores) {
        List<Attribute> attributeList = new ArrayList<>();
        // The id counter runs across all stores, not per store: store A with two attributes and
        // store B with three give ids 1, 2 for A and 3, 4, 5 for B.
        int attributeId = 0;
        Attribute attribute;
        for (int i = 0; i < stores.size(); i++) {
            for (String attributes : stores.get(i).getAttributes()) {
                attribute = new Attribute();
                attributeId++;
                attribute.setAttributeId(attributeId);
                // The store key comes from getStoresPrimaryKeyId, so the stores must have passed
                // through StoreRepository.insertStoreData first for that key to be set.
                attribute.setStoreId(stores.get(i).getStoresPrimaryKeyId());
                attribute.setAttribute(attributes);
                attributeDao.insert(attribute);
            }
        }
    }
}
