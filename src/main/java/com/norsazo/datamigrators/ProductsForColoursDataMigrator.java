/*
 * Loads the colour-to-products JSON ("productsForColours" prefix) into three related tables:
 * colour entries, their categories, and the product ids of each category. processDataTask parses
 * the file, calls getColorToProductsCategories to number the categories and fill the shared
 * productsIdsList, optionally clears all three tables, then inserts entries, categories and ids in
 * that order. The numbers written into categories and ids are 1-based positions, which tie child
 * rows to their parents.
 */
package com.norsazo.datamigrators;

import android.content.Context;

import com.norsazo.entity.colorstoproducts.ColorToProducts;
import com.norsazo.entity.colorstoproducts.ColorToProductsCategory;
import com.norsazo.entity.colorstoproducts.ProductsForColorsMasterClass;
import com.norsazo.entity.colorstoproducts.ProductsIds;
import com.norsazo.persistance.repository.BaseRepository;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class ProductsForColoursDataMigrator extends DataMigrator {

    public static ProductsForColoursDataMigrator productsForColoursDataMigrator;
    public BaseRepository baseRepository;
    /**
     * Shared between parsing and insertion: cleared and refilled on each parse, then read by
     * processDataTask through getProductIdsList.
     */
    public List<ProductsIds> productsIdsList;

    public ProductsForColoursDataMigrator(Context context) {
        super(context);
        fileNamePrefix = "productsForColours";
        productsIdsList = new ArrayList<>();
        baseRepository = BaseRepository.getInstance(context);

    }

    /**
     * Walks every category of every colour entry. Each category gets productsForColorId equal to
     * its entry's 1-based index, and productRecord counts categories across all entries, so each
     * product id's categoryId is its category's 1-based position in categoryList. Example: entries
     * with 2 and 1 categories give productsForColorId 1, 1, 2 and categoryIds 1, 2, 3.
     */
    private List<ColorToProductsCategory> getColorToProductsCategories(ProductsForColorsMasterClass model) {
        List<ColorToProductsCategory> categoryList = new ArrayList<>();
        productsIdsList.clear();
        int productRecord = 0;
        for (int i = 0; i < model.getProductsForColours().size(); i++) {
            for (int j = 0; j < model.getProductsForColours().get(i).getCategories().size(); j++) {
                // This mutates the parsed model, so the same category objects carry the id both in
                // categoryList and in data's entries.
                model.getProductsForColours().get(i).getCategories().get(j).setProductsForColorId(i + 1);
                categoryList.add(model.getProductsForColours().get(i).getCategories().get(j));

                List<String> productsIdsStrings = new ArrayList<>();
                List<String> productListStrings = model.getProductsForColours().get(i).getCategories().get(j).getProducts();

                for (int k = 0; k < productListStrings.size(); k++) {
                    // One product string may hold several comma-separated ids; "A,B" adds two
                    // ProductsIds rows under the same category.
                    String[] temp = productListStrings.get(k).split(",");
                    for (int l = 0; l < temp.length; l++) {
                        productsIdsStrings.add(getFirstProductIdString(temp[l]));
                    }
                }

                for (int p = 0; p < productsIdsStrings.size(); p++) {
                    ProductsIds products = new ProductsIds();
                    products.setProductsIds(productsIdsStrings.get(p));
                    products.setCategoryId(productRecord + 1);
                    productsIdsList.add(products);
                }
                productRecord++;
            }
        }

        return categoryList;
    }

    private String getFirstProductIdString(String productIdString) {
        // Keeps only the first 36 characters; a piece shorter than 36 characters makes substring
        // throw StringIndexOutOfBoundsException, which ends the task with an error.
        return productIdString.substring(0, 36);
    }

    public static ProductsForColoursDataMigrator getInstance(Context context) {
        if (productsForColoursDataMigrator == null) {
            productsForColoursDataMigrator = new ProductsForColoursDataMigrator(context);
        }
        return productsForColoursDataMigrator;
    }

    private List<ProductsIds> getProductIdsList() {
        return productsIdsList;
    }

    /**
     * Clears all three tables, matching the three inserts in processDataTask.
     */
    public void clearData() {
        baseRepository.clearColorToProductData();
        baseRepository.clearColorToProductsCategoryData();
        baseRepository.clearProductsIdsData();
    }

    @Override
    public Observable<Boolean> processDataTask(final boolean clearData, final String... fileNames) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                ProductsForColorsMasterClass data = convertJsonData(ProductsForColorsMasterClass.class, getJsonString(fileNamePrefix, fileNames));
                List<ColorToProducts> colorToProducts = data.getProductsForColours();
                // This call is what fills productsIdsList, so it must run before getProductIdsList
                // below; it runs before clearing, so an entry it cannot read leaves the stored
                // data.
                List<ColorToProductsCategory> categories = getColorToProductsCategories(data);
                if (clearData) {
                    clearData();
                }
                baseRepository.insertColorToProductData(colorToProducts);
                baseRepository.insertColorToProductsCategoryData(categories);
                baseRepository.insertProductsIdsData(getProductIdsList());
                return Boolean.TRUE;
            }
        });
    }

    /**
     * The expected name joins the prefix, ".eukdlx-", the current language and ".json". A
     * downloaded file is reloaded with clearing; otherwise a session that is not new reloads
     * without clearing; a new session with no download emits true and does nothing.
     */
    public Observable<Boolean> processUpdateDataTask(List<String> downloadedFiles, boolean newSession) {
        String filename = fileNamePrefix + ".eukdlx-" + getLanguage() + ".json";
        if (downloadedFiles.contains(filename)) {
            return processDataTask(true, filename);
        } else if (!newSession) {
            return processDataTask(false);
        }
        return Observable.just(true);
    }
}
