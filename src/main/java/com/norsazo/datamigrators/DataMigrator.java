/*
 * Base class for the market data migrators: it finds and reads the JSON text that subclasses turn
 * into stored data. Each subclass sets fileNamePrefix in its constructor and then calls
 * getJsonString. That method reads either a bundled asset under "default/" or a named file in the
 * market data folder inside the app's data directory, and returns null when the read fails.
 * convertJsonData turns the text into entity objects with Gson, and processDataTask is the hook
 * that subclasses override.
 */
package com.norsazo.datamigrators;

import android.content.Context;
import android.content.res.AssetManager;

import com.norsazo.utils.Logger;
import com.google.gson.Gson;

import io.reactivex.Observable;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

public class DataMigrator {
    public static final String UPDATE_FOLDER__PATH = "/marketData/";
    public static final String UPDATE_DATA_PATH_PREFIX = "data/data/";
    public static final String MARKET_DATA_PATH = "default/";
    public static final String FILE_TYPE = ".json";
    public static final String MARKET_CODE = "eukdlx";

    public final AssetManager assetManager;
    public String fileNamePrefix;
    public final String packageName;
    /**
     * Resolved once from the application context in the constructor, so every file name passed to
     * getJsonString is taken relative to this folder.
     */
    public final File marketDataFolder;

    public DataMigrator(Context context) {
        this.assetManager = context.getAssets();
        Context applicationContext = context.getApplicationContext();
        packageName = applicationContext.getPackageName();
        marketDataFolder = getMarketDataFolder(applicationContext);
    }

    /**
     * The folder in the app's data directory that downloaded and bundled data files are copied to
     * and read from.
     */
    public static File getMarketDataFolder(Context context) {
        return new File(context.getApplicationInfo().dataDir + UPDATE_FOLDER__PATH);
    }

    /**
     * A new Gson is built per call; malformed text throws Gson's JsonSyntaxException, and a null
     * string gives null, which the subclasses check before clearing data.
     */
    public <T> T convertJsonData(Class<T> mClass, String jsonString) {
        Gson gson = new Gson();
        return (gson.fromJson(jsonString, mClass));
    }

    /**
     * Only the first file name is used. Example: with no names, prefix "feedback" reads asset
     * "default/feedback.eukdlx-en.json". With name "x.json" it reads "x.json" in the market data
     * folder. Either way the result is null when the file cannot
     * be read.
     */
    public String getJsonString(String filePrefix, String... fileData) {
        String jsonString;
        if (fileData == null || fileData.length == 0) {
            String fileName = generateAssetsFilePath(filePrefix);
            jsonString = getAssetsJSON(fileName);
        } else {
            String updateFilePath = generateUpdateFilePath(fileData[0]);
            jsonString = getUpdatedJSON(updateFilePath);
        }
        return jsonString;
    }

    private String generateAssetsFilePath(String filePrefix) {
        // Example: prefix "productFilters" with language "en" gives "default/productFilters." +
        // MARKET_CODE + "-en.json", a path inside the app's bundled assets.
        return MARKET_DATA_PATH + filePrefix + "." + MARKET_CODE + "-" + getLanguage() + FILE_TYPE;
    }

    private String generateUpdateFilePath(String fileData) {
        return new File(marketDataFolder, fileData).getPath();
    }

    private String getAssetsJSON(String fileName) {
        String json = null;
        try {
            // The buffer is sized from available() and decoded as UTF-8; a missing asset raises
            // IOException and yields null without logging.
            InputStream is = assetManager.open(fileName);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            return null;
        }
        return json;
    }

    public String getLanguage() {
        // The candidate list holds only "en", so the result is "en" for every system language; the
        // loop changes it only when the system language equals a listed entry, ignoring case.
        String systemLang = Locale.getDefault().getLanguage();
        String DEFAULT_LANGUAGE = "en";
        String[] dropdownSystemLanguages = DEFAULT_LANGUAGE.split(",");

        String lang = dropdownSystemLanguages[0];
        for (String dropdownSystemLanguage : dropdownSystemLanguages) {
            if (systemLang.equalsIgnoreCase(dropdownSystemLanguage)) {
                lang = dropdownSystemLanguage;
            }
        }
        return lang;
    }

    public String getTag() {
        return this.getClass().getName();
    }

    /**
     * The base version emits true without touching any data; every subclass shown overrides it.
     */
    public Observable<Boolean> processDataTask(boolean isUpdate, String... fileData) {
        return Observable.just(true);
    }

    public String getUpdatedJSON(String filePath) {
        String json;
        try {
            File file = new File(filePath);

            FileInputStream is = new FileInputStream(file);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            // Unlike the asset reader, this path logs the failure before returning null.
            Logger.logWarning("DataMigrator", "getUpdatedJSON:  error " + ex.getMessage());
            return null;
        }
        return json;
    }

}
