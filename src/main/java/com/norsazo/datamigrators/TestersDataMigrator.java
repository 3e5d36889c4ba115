/*
 * Loads the "testers" JSON, a list of product id strings, into the testers table. processDataTask
 * parses the file into a TestersMaster, optionally clears the table, and inserts one Testers row
 * per product id built by getTesters.
 */
package com.norsazo.datamigrators;

import android.content.Context;

import com.norsazo.entity.testers.Testers;
import com.norsazo.entity.testers.TestersMaster;
import com.norsazo.persistance.repository.TestersRepository;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class TestersDataMigrator extends DataMigrator {

    public TestersRepository testersRepository;
    public static TestersDataMigrator testersDataMigrator;

    public TestersDataMigrator(Context context) {
        super(context);
        fileNamePrefix = "testers";
        testersRepository = TestersRepository.getInstance(context);
    }

    /**
     * Creates the shared migrator on first use; later calls return it and ignore their context.
     */
    public static TestersDataMigrator getInstance(Context context) {
        if (testersDataMigrator == null) {
            testersDataMigrator = new TestersDataMigrator(context);
        }
        return testersDataMigrator;
    }

    /**
     * A null master or a null testers list gives an empty list instead of an error. Example: ids
     * ["p1", "p2"] give two rows whose productId is p1 and p2.
     */
    private List<Testers> getTesters(TestersMaster testersMaster) {
        List<Testers> testersList = new ArrayList<>();
        if (null != testersMaster && testersMaster.getTesters() != null) {
            List<String> productIdList = testersMaster.getTesters();
            for (int i = 0; i < productIdList.size(); i++) {
                Testers testers = new Testers();
                testers.setProductId(productIdList.get(i));
                testersList.add(testers);
            }
        }

        return testersList;
    }

    public void clearData() {
        testersRepository.clearData();
    }

    @Override
    public Observable<Boolean> processDataTask(final boolean clearData, final String... fileNames) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                TestersMaster master = convertJsonData(TestersMaster.class, getJsonString(fileNamePrefix, fileNames));
                // Clearing happens before the null-safe conversion, so a file that maps to null
                // with clearData true empties the table and inserts nothing.
                if (clearData) {
                    clearData();
                }
                testersRepository.insert(getTesters(master));
                return true;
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
