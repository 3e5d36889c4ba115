/*
 * Loads product-to-colour data from JSON into four tables: collections for products, the colour
 * collections under each, the families in each collection, and one row per colour uid in a family.
 * processDataTask parses the file into productsToColorMasterClassVisualizer, optionally purges,
 * then inserts each level in turn. The helpers give every row the position-based id of its parent,
 * and they must run in order, because the family walk also builds coloursUidForArList for the last
 * insert. A matching set of Expert methods performs the same walk over
 * productsToColorMasterClassExpert. One instance is shared through a static field.
 */
package com.norsazo.datamigrators;

import android.content.Context;

import com.norsazo.entity.productstocolor.CollectionsForProducts;
import com.norsazo.entity.productstocolor.ColoursUidForAr;
import com.norsazo.entity.productstocolor.ProductsToColorCollection;
import com.norsazo.entity.productstocolor.ProductsToColorFamily;
import com.norsazo.entity.productstocolor.ProductsToColorMasterClass;
import com.norsazo.persistance.repository.BaseRepository;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class CollectionsForProductsDataMigrator extends DataMigrator {
    public static CollectionsForProductsDataMigrator collectionsForProductsDataMigrator;
    public BaseRepository baseRepository;
    /**
     * Holds the tree from the last visualizer read. The collection and family helpers walk it, so
     * getColorsForProductForVisualizer must set it before they run.
     */
    public ProductsToColorMasterClass productsToColorMasterClassVisualizer;
    public ProductsToColorMasterClass productsToColorMasterClassExpert;
    /**
     * Filled as a side effect of a family walk and returned by getColourUidForArList. Each family
     * walk replaces it with a new list.
     */
    public List<ColoursUidForAr> coloursUidForArList;

    public CollectionsForProductsDataMigrator(Context context) {
        super(context);
        fileNamePrefix = "collectionsForProducts";
        baseRepository = BaseRepository.getInstance(context);
    }
    private List<CollectionsForProducts> getColorsForProductForExpert(String... filename) {
        productsToColorMasterClassExpert = convertJsonData(ProductsToColorMasterClass.class, getJsonString(fileNamePrefix, filename));

        // The returned list is a new ArrayList, but its elements are the same objects that the
        // later walks stamp with ids.
        return new ArrayList<CollectionsForProducts>(productsToColorMasterClassExpert.getCollectionsForProducts());

    }

    private List<CollectionsForProducts> getColorsForProductForVisualizer(String... filename) {
        productsToColorMasterClassVisualizer = convertJsonData(ProductsToColorMasterClass.class, getJsonString(fileNamePrefix, filename));
        return new ArrayList<CollectionsForProducts>(productsToColorMasterClassVisualizer.getCollectionsForProducts());
    }

    /**
     * Returns whatever the most recent family walk built, and null if no walk has run yet.
     */
    private List<ColoursUidForAr> getColourUidForArList() {
        return coloursUidForArList;
    }

    public static CollectionsForProductsDataMigrator getInstance(Context context) {
        if (collectionsForProductsDataMigrator == null) {
            collectionsForProductsDataMigrator = new CollectionsForProductsDataMigrator(context);
        }
        return collectionsForProductsDataMigrator;
    }

    private List<ProductsToColorCollection> getProductsForColorCollectionListForExpert() {
        List<ProductsToColorCollection> productsToColorCollectionList = new ArrayList<ProductsToColorCollection>();
        // Collection rows point at their parent by position, so every collection under the second
        // CollectionsForProducts entry gets id 2.
        for (int i = 0; i < productsToColorMasterClassExpert.getCollectionsForProducts().size(); i++) {
            for (int j = 0; j < productsToColorMasterClassExpert.getCollectionsForProducts().get(i).getProductsToColorCollections().size(); j++) {
                productsToColorMasterClassExpert.getCollectionsForProducts().get(i).getProductsToColorCollections().get(j).setCollectionsForProductsId(i + 1);
                productsToColorCollectionList.add(productsToColorMasterClassExpert.getCollectionsForProducts().get(i).getProductsToColorCollections().get(j));
            }
        }
        return productsToColorCollectionList;
    }

    private List<ProductsToColorCollection> getProductsForColorCollectionListForVisualizer() {
        List<ProductsToColorCollection> productsToColorCollectionList = new ArrayList<ProductsToColorCollection>();
        for (int i = 0; i < productsToColorMasterClassVisualizer.getCollectionsForProducts().size(); i++) {
            for (int j = 0; j < productsToColorMasterClassVisualizer.getCollectionsForProducts().get(i).getProductsToColorCollections().size(); j++) {
                productsToColorMasterClassVisualizer.getCollectionsForProducts().get(i).getProductsToColorCollections().get(j).setCollectionsForProductsId(i + 1);
                productsToColorCollectionList.add(productsToColorMasterClassVisualizer.getCollectionsForProducts().get(i).getProductsToColorCollections().get(j));
            }
        }
        return productsToColorCollectionList;
    }

    private List<ProductsToColorFamily> getProductsToColorFamilyListForExpert() {

        List<ProductsToColorFamily> productsToColorFamilyList = new ArrayList<ProductsToColorFamily>();
        coloursUidForArList = new ArrayList<ColoursUidForAr>();
        // Both counters run across the whole file, not per parent. With two parent entries holding
        // 2 and 1 collections, the collections are numbered 1, 2 and 3, and a family in the third
        // collection gets collection id 3.
        int collection = 0;
        int family = 0;
        for (int i = 0; i < productsToColorMasterClassExpert.getCollectionsForProducts().size(); i++) {
            for (int j = 0; j < productsToColorMasterClassExpert.getCollectionsForProducts().get(i).getProductsToColorCollections().size(); j++) {
                for (int k = 0; k < productsToColorMasterClassExpert.getCollectionsForProducts().get(i).getProductsToColorCollections().get(j).getFamilies().size(); k++) {
                    productsToColorMasterClassExpert.getCollectionsForProducts().get(i).getProductsToColorCollections().get(j).getFamilies().get(k).setCollectionId(collection + 1);
                    productsToColorFamilyList.add(productsToColorMasterClassExpert.getCollectionsForProducts().get(i).getProductsToColorCollections().get(j).getFamilies().get(k));

                    // Each colour uid becomes its own row pointing at its family by the running
                    // family number. A family with 3 colours adds 3 rows with the same family id.
                    for (int l = 0; l < productsToColorMasterClassExpert.getCollectionsForProducts().get(i).getProductsToColorCollections().get(j).getFamilies().get(k).getColours().size(); l++) {
                        ColoursUidForAr coloursUidForAr = new ColoursUidForAr();
                        coloursUidForAr.setUid(productsToColorMasterClassExpert.getCollectionsForProducts().get(i).getProductsToColorCollections().get(j).getFamilies().get(k).getColours().get(l));
                        coloursUidForAr.setProductsToColorFamilyId(family + 1);
                        coloursUidForArList.add(coloursUidForAr);
                    }
                    // The family counter only moves on after all its colours are added, so each of
                    // them used the same family+1 value.
                    family++;
                }
                collection++;
            }
        }
        return productsToColorFamilyList;
    }

    /**
     * As for the expert tables, collection and family numbers run across the whole file, so each
     * family points at its own collection's row.
     */
    private List<ProductsToColorFamily> getProductsToColorFamilyListForVisualizer() {

        List<ProductsToColorFamily> productsToColorFamilyList = new ArrayList<ProductsToColorFamily>();
        coloursUidForArList = new ArrayList<ColoursUidForAr>();
        int collection = 0;
        int family = 0;
        for (int i = 0; i < productsToColorMasterClassVisualizer.getCollectionsForProducts().size(); i++) {
            for (int j = 0; j < productsToColorMasterClassVisualizer.getCollectionsForProducts().get(i).getProductsToColorCollections().size(); j++) {
                for (int k = 0; k < productsToColorMasterClassVisualizer.getCollectionsForProducts().get(i).getProductsToColorCollections().get(j).getFamilies().size(); k++) {
                    productsToColorMasterClassVisualizer.getCollectionsForProducts().get(i).getProductsToColorCollections().get(j).getFamilies().get(k).setCollectionId(collection + 1);
                    productsToColorFamilyList.add(productsToColorMasterClassVisualizer.getCollectionsForProducts().get(i).getProductsToColorCollections().get(j).getFamilies().get(k));

                    for (int l = 0; l < productsToColorMasterClassVisualizer.getCollectionsForProducts().get(i).getProductsToColorCollections().get(j).getFamilies().get(k).getColours().size(); l++) {
                        ColoursUidForAr coloursUidForAr = new ColoursUidForAr();
                        coloursUidForAr.setUid(productsToColorMasterClassVisualizer.getCollectionsForProducts().get(i).getProductsToColorCollections().get(j).getFamilies().get(k).getColours().get(l));
                        coloursUidForAr.setProductsToColorFamilyId(family + 1);
                        coloursUidForArList.add(coloursUidForAr);
                    }
                    family++;
                }
                collection++;
            }
        }
        return productsToColorFamilyList;
    }

    /**
     * Only the visualizer tables are cleared.
     */
    public void clearData() {
        baseRepository.clearCollectionsForProductsVisualizerData();
        baseRepository.clearProductsToColorCollectionVisualizerData();
        baseRepository.clearProductsToColorFamilyVisualizerData();
        baseRepository.clearProductsToColorFamilyColoursVisualizerData();
    }

    @Override
    public Observable<Boolean> processDataTask(boolean doPurge, String... filename) {
        return Observable.fromCallable(() -> {
            // Parsing comes before the purge, so if parsing throws, the existing rows stay in
            // place.
            List<CollectionsForProducts> collectionsForProductsList = getColorsForProductForVisualizer(filename);
            if (doPurge) {
                clearData();
            }
            baseRepository.insertCollectionsForProductsVisualizerData(collectionsForProductsList);
            // These helpers read the tree parsed just above. The family walk on the next line must
            // come before the uid insert, because it is what fills the uid list.
            baseRepository.insertProductsToColorCollectionVisualizerData(getProductsForColorCollectionListForVisualizer());
            baseRepository.insertProductsToColorFamilyVisualizerData(getProductsToColorFamilyListForVisualizer());
            baseRepository.insertProductsToColorFamilyColoursVisualizerData(getColourUidForArList());
            return true;
        });
    }

    public Observable<Boolean> processUpdateDataTask(List<String> downloadedFileNameList, boolean alwaysCreateFresh) {
        // For example, if getLanguage returned "en", the name would be
        // "collectionsForProducts.eukdlx-en.json".
        String selectedFileName = fileNamePrefix + ".eukdlx-" + getLanguage() + ".json";
        //Check whether new file got updated, if yes then read new file data.
        //If its not updated then check for local data and based on the availability, proceed.
        if (downloadedFileNameList.contains(selectedFileName)) {
            return processDataTask(true, selectedFileName);
        }
        if (!alwaysCreateFresh) {
            return processDataTask(false);
        }
        // When no fresh file arrived and a fresh copy is always required, no table is read or
        // cleared.
        return Observable.just(Boolean.TRUE);
    }
}
