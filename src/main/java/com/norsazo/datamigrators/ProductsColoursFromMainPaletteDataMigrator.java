/*
 * Loads the per-product colour lists from the "productsColoursFromMainPalette" JSON into the
 * testers table of its repository. processDataTask parses the file into the shared master field,
 * flattens it into one ProductsColoursForTesters row per colour uid of each product, then
 * optionally clears the table and inserts the rows. processUpdateDataTask picks between a full
 * reload from a new download, a reload with no file names and no clearing, and doing nothing.
 */
package com.norsazo.datamigrators;

import android.content.Context;

import com.norsazo.entity.testers.ProductsColoursForTesters;
import com.norsazo.entity.testers.ProductsColoursForTestersModel;
import com.norsazo.entity.testers.ProductsColoursFromMainPaletteMaster;
import com.norsazo.persistance.repository.ProductsColoursFromMainPaletteRepository;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class ProductsColoursFromMainPaletteDataMigrator extends DataMigrator {

    public static ProductsColoursFromMainPaletteDataMigrator migrator;
    public ProductsColoursFromMainPaletteRepository productsColoursFromMainPaletteRepository;
    public ProductsColoursFromMainPaletteMaster master;

    public ProductsColoursFromMainPaletteDataMigrator(Context context) {
        super(context);
        fileNamePrefix = "productsColoursFromMainPalette";
        productsColoursFromMainPaletteRepository = ProductsColoursFromMainPaletteRepository.getInstance(context);
    }

    /**
     * Creates the shared migrator on first use; only the first caller's context is kept, and later
     * contexts are ignored.
     */
    public static ProductsColoursFromMainPaletteDataMigrator getInstance(Context context) {
        if (migrator == null) {
            migrator = new ProductsColoursFromMainPaletteDataMigrator(context);
        }
        return migrator;
    }

    /**
     * Reads the master field, so it is only valid after processDataTask has assigned it. Example:
     * a model with product id P and colour uids a and b gives two rows, (a, P) and (b, P); a model
     * with an empty uid list gives none.
     */
    private List<ProductsColoursForTesters> getProductsColoursForTestersList() {
        List<ProductsColoursForTesters> testersList = new ArrayList<>();
        for (int i = 0; i < master.getProductsColoursForTestersModelList().size(); i++) {
            List<String> uidList = ((ProductsColoursForTestersModel) master.getProductsColoursForTestersModelList().get(i)).getColoursUidList();
            for (int j = 0; j < uidList.size(); j++) {
                ProductsColoursForTesters testers = new ProductsColoursForTesters();
                testers.setColourUid(uidList.get(j));
                testers.setProductId(((ProductsColoursForTestersModel) master.getProductsColoursForTestersModelList().get(i)).getProductId());
                testersList.add(testers);
            }
        }

        return testersList;
    }

    public void clearData() {
        productsColoursFromMainPaletteRepository.clearProductsColoursForTesters();
    }

    @Override
    public Observable<Boolean> processDataTask(final boolean clearData, final String... fileNames) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Parsing and flattening come before clearing, so a parse failure throws out of
                // the callable and reaches subscribers as an error before any rows are deleted.
                master = convertJsonData(ProductsColoursFromMainPaletteMaster.class, getJsonString(fileNamePrefix, fileNames));
                List<ProductsColoursForTesters> testersList = getProductsColoursForTestersList();
                if (clearData) {
                    clearData();
                }
                productsColoursFromMainPaletteRepository.insertProductsColoursForTesters(testersList);
                return Boolean.TRUE;
            }
        });
    }

    /**
     * The expected name joins the prefix, ".eukdlx-", the current language and ".json". If that
     * file was downloaded, the table is replaced; otherwise, outside a new session, the data is
     * reloaded without clearing; in a new session with no download, true is emitted without
     * touching storage.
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
