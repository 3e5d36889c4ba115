/*
 * Copies every top-level key of the localisation JSON into a private preferences store named
 * "norsazo_localizer", one string per key. The source file is chosen the same way as in the other
 * migrators. The work runs synchronously inside processDataTask.
 */
package com.norsazo.datamigrators;

import android.content.Context;

import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.utils.Logger;

import io.reactivex.Observable;

import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LocalizerDataMigrator extends DataMigrator {

    public static final String TAG = LocalizerDataMigrator.class.getName();
    public static LocalizerDataMigrator localizerDataMigrator;
    public SharedPreferenceManager sharedPreferenceManager;

    public LocalizerDataMigrator(Context context) {
        super(context);
        fileNamePrefix = "localisation";
        sharedPreferenceManager =
                new SharedPreferenceManager(context, "norsazo_localizer", Context.MODE_PRIVATE);
    }

    public static LocalizerDataMigrator getInstance(Context context) {
        if (localizerDataMigrator == null) {
            localizerDataMigrator = new LocalizerDataMigrator(context);
        }
        return localizerDataMigrator;
    }

    public void clearData() {
        sharedPreferenceManager.clear();
    }

    @Override
    public Observable<Boolean> processDataTask(boolean isUpdate, String... fileDate) {
        String jsonString = getJsonString(fileNamePrefix, fileDate);
        try {
            // Parsing comes before clearData, so text that is not a JSON object leaves the old
            // strings in place.
            JSONObject obj = new JSONObject(jsonString);
            if (isUpdate) {
                clearData();
            }
            // Keys are copied as they come, with no fixed list, so new keys in the file reach the
            // store with no code change; on an update, keys dropped from the file disappear
            // because the store was cleared.
            Iterator<String> iterator = obj.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                String value = obj.getString(key);
                sharedPreferenceManager.setString(key, value);
            }

        } catch (JSONException e) {
            // A failure partway through leaves only the keys written so far; the message is logged
            // as a warning and false is emitted.
            Logger.logWarning(TAG, e.getMessage());
            return Observable.just(false);
        }
        return Observable.just(true);
    }

    public Observable<Boolean> processUpdateDataTask(List<String> dataFileNames, boolean syncAll) {
        String updateFileName = fileNamePrefix + "." + MARKET_CODE + "-" + getLanguage() + FILE_TYPE;
        if (dataFileNames.contains(updateFileName)) {
            return processDataTask(true, updateFileName);
        } else if (syncAll == false) {
            return processDataTask(false);
        }
        return Observable.just(true); //if no update file exists, don't change data
    }
}
