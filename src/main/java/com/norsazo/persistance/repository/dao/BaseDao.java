/*
 * Defines the single and batch insert, delete and update operations every entity DAO here
 * inherits, and holds table-name constants for use in queries.
 */
package com.norsazo.persistance.repository.dao;

import java.util.List;

/**
 * Data Access Object
 * Contains all the db operation for a selected table.
 *
 * @param <T> Entity, Model Objects
 */
public interface BaseDao<T> {

    String BRAND_TABLE = "brand_table";
    String COLOR_TABLE = "color_table";
    String COLLECTION_TABLE = "collection_table";
    String COLOR_COLLECTION_ID = "color_collection_id";
    String STORE_TABLE = "store_table";
    String SURFACE_USAGE_TABLE = "surface_usage_table";
    String LOCALISATION_TABLE = "localisation_table";
    String STORE_ATTRIBUTE_TABLE = "store_attribute_table";
    String TESTERS_TABLE = "testers_table";
    String ATTRIBUTE_TABLE = "attribute_table";
    String ARTICLE_TABLE = "article_table";
    String FAMILY_TABLE = "family_table";
    String FEEDBACK_TABLE = "feedback_table";
    String DOCUMENT_TABLE = "document_table";
    String STORE_SUB_FILTER_TABLE = "store_sub_filter_table";
    String ACTIVE_CAMPAIGN_TABLE = "active_campaign_table";
    String VIDEO_TABLE = "video_table";
    String VIDEO_GUIDE_TABLE = "video_guide_table";
    String STORE_FILTER_TABLE = "store_filter_table";
    String FEATURE_TABLE = "feature_table";
    String PRODUCTS_TABLE = "products_table";
    String CATEGORY_TABLE = "category_table";
    String KEY_SELLING_POINT_TABLE = "key_selling_point_table";
    String ROOM_TYPE_TABLE = "room_type_table";

    /**
     * In the implementations shown, returns the row id SQLite reports for the inserted row.
     */
    long insert(T entity);

    /**
     * List forms of insert, delete and update return nothing, so callers get no per-row results
     * from a batch.
     */
    void insert(List<T> entities);

    /**
     * Returns how many rows were removed; 0 when nothing matched.
     */
    int delete(T entity);

    void delete(List<T> entities);

    /**
     * Returns how many rows were changed; 0 when no row matched.
     */
    int update(T entity);

    void update(List<T> entities);
}
