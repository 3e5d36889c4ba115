/*
 * Imports product filters from JSON into ProductFiltersRepository. Gson builds a
 * ProductFilterMaster, getProductFiltersList copies each entry into a fresh ProductFilter, and the
 * repository stores the list. The work is deferred until subscription through
 * Observable.fromCallable.
 */
package com.norsazo.datamigrators;

import android.content.Context;

import com.norsazo.entity.brands.ProductFilter;
import com.norsazo.entity.brands.ProductFilterMaster;
import com.norsazo.persistance.repository.ProductFiltersRepository;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class ProductFilterDataMigrator extends DataMigrator {

    public static ProductFilterDataMigrator migrator;
    public ProductFiltersRepository productFiltersRepository;

    public ProductFilterDataMigrator(Context context) {
        super(context);
        fileNamePrefix = "productFilters";
        productFiltersRepository = ProductFiltersRepository.getInstance(context);
    }

    public static ProductFilterDataMigrator getInstance(Context context) {
        if (migrator == null) {
            migrator = new ProductFilterDataMigrator(context);
        }
        return migrator;
    }

    public void clearData() {
        productFiltersRepository.clearProductFilterData();
    }

    @Override
    public Observable<Boolean> processDataTask(boolean isUpdate, String... fileDate) {
        return Observable.fromCallable(() -> {
            String jsonString = getJsonString(fileNamePrefix, fileDate);
            ProductFilterMaster productFilterMaster = convertJsonData(ProductFilterMaster.class, jsonString);
            // Failing before clearData keeps the existing filters when the file cannot be read;
            // the subscriber receives the exception as an error.
            if (productFilterMaster == null) {
                throw new IllegalStateException("Product filter data could not be read");
            }
            // Only an update clears first; otherwise the new list is inserted without removing
            // what the repository already holds.
            if (isUpdate) {
                clearData();
            }
            List<ProductFilter> productFilterList = getProductFiltersList(productFilterMaster);
            productFiltersRepository.insertProductFilterData(productFilterList);
            return true;
        });
    }

    /**
     * The name it looks for is "productFilters." + MARKET_CODE + "-" + language + ".json"; with
     * syncAll true and no match, the stored filters are left as they are.
     */
    public Observable<Boolean> processUpdateDataTask(List<String> dataFileNames, boolean syncAll) {
        String updateFileName = fileNamePrefix + "." + MARKET_CODE + "-" + getLanguage() + FILE_TYPE;
        if (dataFileNames.contains(updateFileName)) {
            return processDataTask(true, updateFileName);
        } else if (syncAll == false) {
            return processDataTask(false);
        }
        return Observable.just(true); //if no update file exists, don't change data
    }

    /**
     * Copies only active, filterName and order, keeping file order, so other fields of the parsed
     * entries are not passed on; getProductFilters must not return null.
     */
    private List<ProductFilter> getProductFiltersList(ProductFilterMaster productFilterMaster) {
        List<ProductFilter> productFiltersList = new ArrayList<>();
        for (int i = 0; i < productFilterMaster.getProductFilters().size(); i++) {
            ProductFilter productFilter = new ProductFilter();
            productFilter.setActive(productFilterMaster.getProductFilters().get(i).isActive());
            productFilter.setFilterName(productFilterMaster.getProductFilters().get(i).getFilterName());
            productFilter.setOrder(productFilterMaster.getProductFilters().get(i).getOrder());
            productFiltersList.add(productFilter);
        }
        return productFiltersList;
    }
}
