/*
 * Loads a colour list from a JSON file into the colour table of the brands database, as an RxJava
 * Observable whose work runs when it is subscribed to. processUpdateDataTask chooses one of three
 * paths: read a freshly downloaded language file with a purge, reread local data without a purge,
 * or do nothing. processDataTask parses the colours, numbers them and inserts them. One shared
 * instance is kept in a static field.
 */
package com.norsazo.datamigrators;

import android.content.Context;

import com.norsazo.entity.colors.Color;
import com.norsazo.entity.colors.ColorMaster;
import com.norsazo.persistance.BrandsDatabase;

import io.reactivex.Observable;

import java.util.List;

public class AllColoursDataMigrator extends DataMigrator {
    public static AllColoursDataMigrator allColoursDataMigrator;

    public BrandsDatabase brandsDatabase;

    public AllColoursDataMigrator(Context context) {
        super(context);
        fileNamePrefix = "allColoursV2";
        brandsDatabase = BrandsDatabase.getInstance(context);
    }

    /**
     * The first caller's context builds the instance, and later contexts are ignored.
     */
    public static AllColoursDataMigrator getInstance(Context context) {
        if (allColoursDataMigrator == null) {
            allColoursDataMigrator = new AllColoursDataMigrator(context);
        }
        return allColoursDataMigrator;
    }

    public void clearData() {
        brandsDatabase.getColorDao().deleteAll();
    }

    @Override
    public Observable<Boolean> processDataTask(boolean doPurge, String... filename) {
        return Observable.fromCallable(() -> {

            ColorMaster colorMaster = convertJsonData(ColorMaster.class, getJsonString(fileNamePrefix, filename));
            List<Color> colorList = colorMaster.getColorList();
            // A file with no colour list leaves the table untouched, even when a purge was asked
            // for, and true is still emitted.
            if (colorList != null) {
                if (doPurge)
                    clearData();
                for (int i = 0; i < colorList.size(); i++) {
                    colorList.get(i).parseRGB();
                    // Keys follow list position from 1, so the third colour gets key 3. parseRGB
                    // has already run on the colour before it is inserted.
                    colorList.get(i).setPrimaryKeyColorId(i + 1);
                }

                brandsDatabase.getColorDao().insert(colorList);
            }
            return true;
        });
    }

    public Observable<Boolean> processUpdateDataTask(List<String> downloadedFileNameList, boolean alwaysCreateFresh) {
        String selectedFileName = fileNamePrefix + ".eukdlx-" + getLanguage() + ".json";
        //Check whether new file got updated, if yes then read new file data.
        //If its not updated then check for local data and based on the availability, proceed.
        if (downloadedFileNameList.contains(selectedFileName)) {
            return processDataTask(true, selectedFileName);
        }
        if (!alwaysCreateFresh) {
            return processDataTask(false);
        }
        return Observable.just(Boolean.TRUE);
    }
}
