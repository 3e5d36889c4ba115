/*
 * Loads the "colourCollectionsV2" JSON into trend collection and sub-collection tables.
 * processDataTask parses the file, optionally clears the data, numbers the collections and their
 * sub-collections, then inserts collections before sub-collections. The sub-collection rows refer
 * to their collection by the number given here.
 */
package com.norsazo.datamigrators;

import android.content.Context;

import com.norsazo.entity.colors.TrendCollectionMaster;
import com.norsazo.entity.colors.TrendsCollection;
import com.norsazo.entity.colors.TrendsSubCollection;
import com.norsazo.persistance.repository.TrendsCollectionRepository;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class TrendsCollectionDataMigrator extends DataMigrator {

    public TrendsCollectionRepository trendsCollectionRepository;
    public static TrendsCollectionDataMigrator trendsCollectionDataMigrator;

    public TrendsCollectionDataMigrator(Context context) {
        super(context);
        fileNamePrefix = "colourCollectionsV2";
        trendsCollectionRepository = TrendsCollectionRepository.getInstance(context);
    }

    /**
     * Creates the shared migrator on first use; only the first context is kept.
     */
    public static TrendsCollectionDataMigrator getInstance(Context context) {
        if (trendsCollectionDataMigrator == null) {
            trendsCollectionDataMigrator = new TrendsCollectionDataMigrator(context);
        }
        return trendsCollectionDataMigrator;
    }

    public void clearData() {
        trendsCollectionRepository.clearTrendsCollectionData();
    }

    @Override
    public Observable<Boolean> processDataTask(final boolean clearData, final String... fileNames) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                TrendCollectionMaster data = convertJsonData(TrendCollectionMaster.class, getJsonString(fileNamePrefix, fileNames));
                // data is dereferenced here, before clearing, so a file that maps to null throws
                // and leaves the stored collections unchanged.
                List<TrendsCollection> trendsCollectionList = data.getCollections();
                List<TrendsSubCollection> trendsSubCollectionList = new ArrayList<>();
                if (clearData) {
                    clearData();
                }
                // Collection ids restart at 1 per run; sub-collection ids run on across all
                // collections. Example: collections with 2 and 3 sub-collections get ids 1 and 2,
                // and the sub-collections get 1 and 2 under collection 1 and 3, 4, 5 under
                // collection 2.
                int collectionId = 1;
                int subcollectionId = 1;
                for (TrendsCollection trendsCollection : trendsCollectionList) {
                    trendsCollection.setTrendCollectionId(collectionId);
                    for (TrendsSubCollection trendsSubCollection : trendsCollection.getTrendsSubCollectionList()) {
                        trendsSubCollection.setId(subcollectionId);
                        trendsSubCollection.setTrendsCollectionId(collectionId);
                        trendsSubCollectionList.add(trendsSubCollection);
                        subcollectionId++;
                    }
                    collectionId++;
                }
                // The id setters mutate the parsed objects, so this list carries the numbers
                // assigned above.
                trendsCollectionRepository.insertTrendsCollectionData(trendsCollectionList);
                trendsCollectionRepository.insertTrendsSubCollectionData(trendsSubCollectionList);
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
