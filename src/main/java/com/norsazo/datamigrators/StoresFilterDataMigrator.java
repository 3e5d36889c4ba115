/*
 * Loads the "storeFilters" JSON into a filters table and a sub-filters table. processDataTask
 * parses the file into a StoreFilterMaster, optionally clears both tables, and inserts only when a
 * non-empty filter list was read. Both repositories receive the same filter list.
 */
package com.norsazo.datamigrators;

import android.content.Context;

import com.norsazo.entity.stores.StoreFilterMaster;
import com.norsazo.persistance.repository.stores.StoreFilterRepository;
import com.norsazo.persistance.repository.stores.StoreSubFiltersRepository;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.Callable;

public class StoresFilterDataMigrator extends DataMigrator {

    public StoreFilterRepository storeFilterRepository;
    public StoreSubFiltersRepository storeSubFiltersRepository;
    public static StoresFilterDataMigrator storesFilterDataMigrator;

    public StoresFilterDataMigrator(Context context) {
        super(context);
        fileNamePrefix = "storeFilters";
        storeFilterRepository = StoreFilterRepository.getInstance(context);
        storeSubFiltersRepository = StoreSubFiltersRepository.getInstance(context);
    }

    /**
     * Creates the shared migrator on first use; later calls return it and ignore their context.
     */
    public static StoresFilterDataMigrator getInstance(Context context) {
        if (storesFilterDataMigrator == null) {
            storesFilterDataMigrator = new StoresFilterDataMigrator(context);
        }
        return storesFilterDataMigrator;
    }

    public void clearData() {
        storeFilterRepository.clearStoreFilters();
        storeSubFiltersRepository.clearSubFilters();
    }

    @Override
    public Observable<Boolean> processDataTask(final boolean clearData, final String... fileNames) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                StoreFilterMaster data = convertJsonData(StoreFilterMaster.class, getJsonString(fileNamePrefix, fileNames));
                // Clearing runs before the content check, so with clearData true a null or empty
                // filter list leaves both tables empty and the task still emits true.
                if (clearData) {
                    clearData();
                }
                if (null != data && null != data.getStoreFilters() && data.getStoreFilters().size() > 0) {
                    storeFilterRepository.insertStoreFilterData(data.getStoreFilters());
                    // Given the whole filter list, not a separate sub-filter list.
                    storeSubFiltersRepository.insertSubFiltersData(data.getStoreFilters());
                }
                return Boolean.TRUE;
            }
        });
    }

    /**
     * The expected name joins the prefix, ".eukdlx-", the current language and ".json". A
     * downloaded file is loaded with clearing; otherwise, outside a new session, it reloads
     * without clearing; a new session with no download emits true.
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
