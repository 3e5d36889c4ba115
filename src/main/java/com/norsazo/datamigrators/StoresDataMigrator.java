/*
 * Loads the "stores" JSON into three tables: stores, attributes and store attributes.
 * processDataTask parses the file into a StoreMaster, fails if it could not be read, optionally
 * clears all three tables, then inserts. The attribute repository is given the stores list rather
 * than a separate list, and the store-attribute repository gets the file's storeAttributes list.
 */
package com.norsazo.datamigrators;

import android.content.Context;

import com.norsazo.entity.stores.StoreMaster;
import com.norsazo.persistance.repository.stores.AttributeRepository;
import com.norsazo.persistance.repository.stores.StoreAttributeRepository;
import com.norsazo.persistance.repository.stores.StoreRepository;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.Callable;

public class StoresDataMigrator extends DataMigrator {

    public StoreRepository storeRepository;
    public StoreAttributeRepository storeAttributeRepository;
    public AttributeRepository attributeRepository;
    public static StoresDataMigrator storesDataMigrator;

    public StoresDataMigrator(Context context) {
        super(context);
        fileNamePrefix = "stores";
        storeRepository = StoreRepository.getInstance(context);
        storeAttributeRepository = StoreAttributeRepository.getInstance(context);
        attributeRepository = AttributeRepository.getInstance(context);
    }

    /**
     * Creates the shared migrator on first use; the first caller's context is the one kept.
     */
    public static StoresDataMigrator getInstance(Context context) {
        if (storesDataMigrator == null) {
            storesDataMigrator = new StoresDataMigrator(context);
        }
        return storesDataMigrator;
    }

    public void clearData() {
        storeRepository.clearStores();
        attributeRepository.clearAttributes();
        storeAttributeRepository.clearStoreAttributes();
    }

    @Override
    public Observable<Boolean> processDataTask(final boolean clearData, final String... fileNames) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                StoreMaster data = convertJsonData(StoreMaster.class, getJsonString(fileNamePrefix, fileNames));
                // Checked before clearing, so an unreadable file raises an error to subscribers
                // and leaves the existing store tables untouched.
                if (data == null) {
                    throw new IllegalStateException("Stores data could not be read");
                }
                if (clearData) {
                    clearData();
                }
                storeRepository.insertStoreData(data.getStores());
                // Takes data.getStores(), the same list passed to storeRepository on the previous
                // line.
                attributeRepository.insertAttributeData(data.getStores());
                storeAttributeRepository.insertStoreAttributeData(data.getStoreAttributes());
                return Boolean.TRUE;
            }
        });
    }

    /**
     * The expected name joins the prefix, ".eukdlx-", the current language and ".json". A
     * downloaded file replaces the data; otherwise, outside a new session, it reloads without
     * clearing; a new session with no download emits true.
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
