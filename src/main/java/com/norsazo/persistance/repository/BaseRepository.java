/*
 * Holds nine DAOs from the shared BrandsDatabase for product-to-color, color-to-product,
 * related-product and product-SKU tables, reached through a lazily created singleton. Each table
 * has a delete-all method and a bulk insert. The insert overwrites each entity's key with its list
 * position plus one before passing the list to the DAO, so a full reload is a clear followed by an
 * insert. The Expert and Visualizer methods work over the same four DAOs with identical deletes
 * and numbering, so both kinds of data share those tables.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import com.norsazo.entity.brands.RelatedProducts;
import com.norsazo.entity.colorstoproducts.ColorToProducts;
import com.norsazo.entity.colorstoproducts.ColorToProductsCategory;
import com.norsazo.entity.colorstoproducts.ProductsIds;
import com.norsazo.entity.productstocolor.CollectionsForProducts;
import com.norsazo.entity.productstocolor.ColoursUidForAr;
import com.norsazo.entity.productstocolor.ProductsToColorCollection;
import com.norsazo.entity.productstocolor.ProductsToColorFamily;
import com.norsazo.entity.sku.ProductSkuMap;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.CollectionsForProductsDao;
import com.norsazo.persistance.repository.dao.ColoursUidForArDao;
import com.norsazo.persistance.repository.dao.ProductSkuMapDao;
import com.norsazo.persistance.repository.dao.ProductsToColorCollectionDao;
import com.norsazo.persistance.repository.dao.ProductsToColorFamilyDao;
import com.norsazo.persistance.repository.dao.RelatedProductsDao;
import com.norsazo.persistance.repository.dao.colortoproduct.ColorToProductsCategoryDao;
import com.norsazo.persistance.repository.dao.colortoproduct.ProductsForColorDao;
import com.norsazo.persistance.repository.dao.colortoproduct.ProductsIdsDao;

import java.util.List;

public class BaseRepository {

    public BrandsDatabase database;
    public static BaseRepository baseRepository;
    public ProductSkuMapDao productSkuMapDao;
    public ProductsIdsDao productsIdsDao;
    public ProductsForColorDao productsForColorDao;
    public ColorToProductsCategoryDao colorToProductsCategoryDao;
    public RelatedProductsDao relatedProductsDao;
    public CollectionsForProductsDao collectionsForProductsDao;
    public ProductsToColorCollectionDao productsToColorCollectionDao;
    public ProductsToColorFamilyDao productsToColorFamilyDao;
    public ColoursUidForArDao coloursUidForArDao;

    /**
     * The first call creates and caches the repository; later calls return it and ignore their
     * context.
     */
    public static BaseRepository getInstance(Context context) {
        if (baseRepository == null) {
            baseRepository = new BaseRepository(context);
        }
        return baseRepository;
    }

    /**
     * Fetches all nine DAOs once, from the database instance that BrandsDatabase.getInstance
     * returns.
     */
    public BaseRepository(Context context) {
        database = BrandsDatabase.getInstance(context);
        relatedProductsDao = database.getRelatedProductsDao();
        productSkuMapDao = database.getProductSkuMapDao();
        productsForColorDao = database.getProductsForColorDao();
        colorToProductsCategoryDao = database.getColorToProductsCategoryDao();
        productsIdsDao = database.getProductsIdsDao();
        collectionsForProductsDao = database.getCollectionsForProductsDao();
        productsToColorCollectionDao = database.getProductsToColorCollectionDao();
        productsToColorFamilyDao = database.getProductsToColorFamilyDao();
        coloursUidForArDao = database.getColoursUidForArDao();
    }

    /**
     * Empties the same table as clearCollectionsForProductsVisualizerData, so visualizer rows are
     * removed too.
     */
    public void clearCollectionsForProductsExpertData() {
        collectionsForProductsDao.deleteAll();
    }

    /**
     * Keys run 1..n in list order and restart with every call. Inserting without clearing first
     * therefore repeats keys already in the table, and the visualizer insert numbers from 1 the
     * same way.
     */
    public void insertcollectionsForProductsExpertData(List<CollectionsForProducts> collectionsForProductsList) {

        for (int i = 0; i < collectionsForProductsList.size(); i++) {
            collectionsForProductsList.get(i).setCollectionsForProductsId(i + 1);
        }
        collectionsForProductsDao.insert(collectionsForProductsList);
    }

    public void clearProductsToColorCollectionExpertData() {
        productsToColorCollectionDao.deleteAll();
    }

    /**
     * Example: three collections get key ids 1, 2 and 3. An empty list skips the loop and still
     * calls insert.
     */
    public void insertProductsToColorCollectionExpertData(List<ProductsToColorCollection> productsToColorCollectionList) {
        for (int i = 0; i < productsToColorCollectionList.size(); i++) {
            productsToColorCollectionList.get(i).setCollectionPrimaryKeyId(i + 1);
        }
        productsToColorCollectionDao.insert(productsToColorCollectionList);
    }

    public void clearProductsToColorFamilyExpertData() {
        productsToColorFamilyDao.deleteAll();
    }

    public void insertProductsToColorFamilyExpertData(List<ProductsToColorFamily> productsToColorFamilyList) {
        for (int i = 0; i < productsToColorFamilyList.size(); i++) {
            productsToColorFamilyList.get(i).setFamilyId(i + 1);
        }
        productsToColorFamilyDao.insert(productsToColorFamilyList);
    }

    /**
     * Whatever the name says, this empties the ColoursUidForAr table, which
     * clearProductsToColorFamilyColoursVisualizerData also empties.
     */
    public void clearProductsToColorFamilyColoursExpertData() {
        coloursUidForArDao.deleteAll();
    }

    public void insertProductsToColorFamilyColoursExpertData(List<ColoursUidForAr> coloursUidForArList) {
        for (int i = 0; i < coloursUidForArList.size(); i++) {
            coloursUidForArList.get(i).setColourUidId(i + 1);
        }
        coloursUidForArDao.insert(coloursUidForArList);
    }

    public void clearBrandsRelatedProducts() {

        relatedProductsDao.deleteAll();
    }

    /**
     * Runs the same deleteAll as clearCollectionsForProductsExpertData. The four Visualizer clears
     * mirror the four Expert clears DAO by DAO.
     */
    public void clearCollectionsForProductsVisualizerData() {
        collectionsForProductsDao.deleteAll();
    }

    public void clearProductsToColorCollectionVisualizerData() {
        productsToColorCollectionDao.deleteAll();
    }

    public void clearProductsToColorFamilyVisualizerData() {
        productsToColorFamilyDao.deleteAll();
    }

    public void clearProductsToColorFamilyColoursVisualizerData() {
        coloursUidForArDao.deleteAll();
    }

    /**
     * Numbering matches the expert insert, so expert and visualizer rows in one table would share
     * keys 1..n unless the table is emptied between loads.
     */
    public void insertCollectionsForProductsVisualizerData(List<CollectionsForProducts> collectionsForProductsList) {

        for (int i = 0; i < collectionsForProductsList.size(); i++) {
            collectionsForProductsList.get(i).setCollectionsForProductsId(i + 1);
        }
        collectionsForProductsDao.insert(collectionsForProductsList);
    }

    public void insertProductsToColorCollectionVisualizerData(List<ProductsToColorCollection> productsToColorCollectionList) {
        for (int i = 0; i < productsToColorCollectionList.size(); i++) {
            productsToColorCollectionList.get(i).setCollectionPrimaryKeyId(i + 1);
        }
        productsToColorCollectionDao.insert(productsToColorCollectionList);
    }

    public void insertProductsToColorFamilyVisualizerData(List<ProductsToColorFamily> productsToColorFamilyList) {
        for (int i = 0; i < productsToColorFamilyList.size(); i++) {
            productsToColorFamilyList.get(i).setFamilyId(i + 1);
        }
        productsToColorFamilyDao.insert(productsToColorFamilyList);
    }

    public void insertProductsToColorFamilyColoursVisualizerData(List<ColoursUidForAr> coloursUidForArList) {
        for (int i = 0; i < coloursUidForArList.size(); i++) {
            coloursUidForArList.get(i).setColourUidId(i + 1);
        }
        coloursUidForArDao.insert(coloursUidForArList);
    }

    /**
     * Related products are keyed 1..n by position, so clearBrandsRelatedProducts must run before a
     * reload.
     */
    public void insertBrandsRelatedProductsData(List<RelatedProducts> relatedProductsList) {

        for (int i = 0; i < relatedProductsList.size(); i++) {
            relatedProductsList.get(i).setRelatedProductsId(i + 1);
        }
        relatedProductsDao.insert(relatedProductsList);
    }

    public void clearColorToProductData() {

        productsForColorDao.deleteAll();
    }

    /**
     * The ColorToProducts list goes to productsForColorDao, keyed 1..n by position;
     * clearColorToProductData empties that same table.
     */
    public void insertColorToProductData(List<ColorToProducts> colorToProductsList) {

        for (int i = 0; i < colorToProductsList.size(); i++) {
            colorToProductsList.get(i).setProductsForColorId(i + 1);
        }
        productsForColorDao.insert(colorToProductsList);
    }

    public void clearColorToProductsCategoryData() {

        colorToProductsCategoryDao.deleteAll();
    }

    public void insertColorToProductsCategoryData(List<ColorToProductsCategory> colorToProductsCategoryList) {

        for (int i = 0; i < colorToProductsCategoryList.size(); i++) {
            colorToProductsCategoryList.get(i).setColorToProductsCategoryId(i + 1);
        }
        colorToProductsCategoryDao.insert(colorToProductsCategoryList);
    }

    public void clearProductsIdsData() {

        productsIdsDao.deleteAll();
    }

    /**
     * Each ProductsIds entry takes its position plus one as its primary key, overwriting any value
     * it already held.
     */
    public void insertProductsIdsData(List<ProductsIds> productsIdsList) {

        for (int i = 0; i < productsIdsList.size(); i++) {
            productsIdsList.get(i).setProductsPrimaryKeyId(i + 1);
        }
        productsIdsDao.insert(productsIdsList);
    }

    public void clearProductSkuMapsData() {

        productSkuMapDao.deleteAll();
    }

    /**
     * Product-SKU maps are numbered from 1 in list order. clearProductSkuMapsData must empty the
     * table first, or the new keys repeat existing ones.
     */
    public void insertProductSkuMapsData(List<ProductSkuMap> productSkuMapList) {

        for (int i = 0; i < productSkuMapList.size(); i++) {
            productSkuMapList.get(i).setProductSkuMapId(i + 1);
        }
        productSkuMapDao.insert(productSkuMapList);
    }
}
