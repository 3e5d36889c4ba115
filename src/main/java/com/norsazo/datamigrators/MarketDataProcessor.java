/*
 * Checks whether locally loaded market data is still usable, asks a repository for updates and
 * downloads, and runs a fixed list of eighteen migrators that fill the database. Shared state
 * lives in one private SharedPreferences file: a loaded flag, the language of the last load, a
 * data timestamp string and the time of the last update check. initialDataCheckTask and
 * checkForUpdateOnCurrentDate read those values, and clear everything when the language has
 * changed. loadDefaultDataTask and loadDatas build the same list of migrator tasks and pass it to
 * loadData. loadData combines the results inside a database transaction and records the loaded
 * flag and language only when every result is true.
 */
package com.norsazo.datamigrators;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.format.DateUtils;

import com.norsazo.entity.marketdataupdater.MarketDataUpdate;
import com.norsazo.network.MarketDataRepository;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.Logger;
import com.norsazo.views.fragments.stores.utils.StoreEventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Holds the preference keys and builds the Rx tasks that check, download and migrate data; get it
 * through getInstance, because loadDatas writes through the static instance field.
 */
public class MarketDataProcessor {
    /**
     * Log tag used for the warnings logged when the asset timestamp cannot be read or a timestamp
     * cannot be parsed.
     */
    public static final String TAG = "com.norsazo.datamigrators.MarketDataProcessor";
    /**
     * Repository used for update checks, file downloads and deleting downloaded files after an
     * update load; created once per instance in the constructor.
     */
    public final MarketDataRepository marketDataUpdater;
    /**
     * Private preferences file holding every flag this class reads and writes; each write here
     * uses commit(), which writes synchronously on the calling thread.
     */
    public SharedPreferences sharedPreferences;
    public static final String MY_SHARED_PREFERENCES = "my_shared_preferences";
    /**
     * Key for the data timestamp string in yyyy-MM-dd HH:mm:ss form; loadDatas sets it when its
     * load completes and clearAllData removes it.
     */
    public static final String TIME_STAMP = "timestamp";
    /**
     * Key for the wall-clock millis of the last update check that produced an item;
     * checkForUpdateOnCurrentDate compares it with today.
     */
    public static final String TIME_STAMP_EPOCH = "times_tamp_epoch";
    /**
     * Key for the flag that loadData sets only when every migrator result is true and that
     * clearAllData resets to false.
     */
    public static final String DB_LOADED = "db_loaded";
    /**
     * Lazily created shared instance returned by getInstance.
     */
    public static MarketDataProcessor marketDataProcessor;
    public Context context;
    /**
     * Key, used with its value as written, under which loadData stores the language of the last
     * successful load; localeCheckTask compares it with the current default language.
     */
    public final static String LOCALE = "locate";
    /**
     * Start time in millis of the current loadData subscription, used by the per-migrator log
     * lines to report elapsed seconds; 0 until a load starts.
     */
    public long timeMillis = 0;

    /**
     * Opens the preferences file and creates the repository; the context is kept for later asset,
     * migrator and database lookups.
     */
    public MarketDataProcessor(Context context) {
        sharedPreferences = context.getSharedPreferences(MY_SHARED_PREFERENCES, Context.MODE_PRIVATE);
        this.context = context;
        marketDataUpdater = new MarketDataRepository(context);
    }

    /**
     * Returns the shared instance, building it with the first context passed; contexts passed on
     * later calls are ignored.
     */
    public static MarketDataProcessor getInstance(Context context) {
        if (marketDataProcessor == null)
            marketDataProcessor = new MarketDataProcessor(context);
        return marketDataProcessor;
    }


    /**
     * Reads the timestamp property from the marketdata.properties asset; on an IOException it logs
     * a warning and returns null.
     */
    private String getFileTimeStamp() {
        String timeStamp = null;
        try {
            timeStamp = AppUtils.readAssetProperty("marketdata.properties", "timestamp", context);
        } catch (IOException e) {
            Logger.logWarning(TAG, e.getMessage());
        }
        return timeStamp;
    }

    private String getStoredTimeStamp() {
        return sharedPreferences.getString(TIME_STAMP, null);
    }

    /**
     * Saves the timestamp synchronously; it must match the yyyy-MM-dd HH:mm:ss pattern, because
     * isTimeStampChanged parses it with that pattern.
     */
    public void storeTimeStamp(String timeStamp) {
        sharedPreferences.edit().putString(TIME_STAMP, timeStamp).commit();
    }

    public boolean isDBLoaded() {
        return sharedPreferences.getBoolean(DB_LOADED, false);
    }

    /**
     * Returns true when nothing is stored or the stored time is strictly earlier than the asset
     * time; equal times give false, and a parse failure is logged and gives false. Both strings
     * are parsed in the device default locale.
     */
    public boolean isTimeStampChanged() {
        String storedTimeStamp = getStoredTimeStamp();
        String fileTimeStamp = getFileTimeStamp();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

        // A missing stored timestamp means data was never recorded or was cleared, so the asset
        // timestamp counts as newer.
        if (storedTimeStamp != null) {
            try {
                // Example: stored 10:00:00 and asset 10:00:01 on the same day give true, while two
                // identical strings give false because before is strict.
                return dateFormat.parse(storedTimeStamp).before(dateFormat.parse(fileTimeStamp));
            } catch (ParseException e) {
                Logger.logWarning(TAG, e.getMessage());
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the asset timestamp when it is newer or nothing is stored, otherwise the stored one;
     * when the asset wins, the asset file is read twice.
     */
    public String getTimeStamp() {
        return isTimeStampChanged() ? getFileTimeStamp() : getStoredTimeStamp();
    }


    /**
     * Emits true only when data is marked loaded and the stored language still matches the current
     * one. A language change notifies the listener, clears all data and emits false. No loaded
     * data notifies the listener and emits false. Any error becomes false.
     */
    public Observable<Boolean> initialDataCheckTask(MarketDataLoadListener marketDataLoadListener) {
        // Observable.just reads DB_LOADED when this method is called, not at subscription, so a
        // change to the flag in between is not seen.
        return Observable.just(sharedPreferences.getBoolean(DB_LOADED, false)).flatMap(success -> {
            if (success) {
                return localeCheckTask().map(isSameLocate -> {
                    if (!isSameLocate) {
                        if (marketDataLoadListener != null) {
                            marketDataLoadListener.onNoDataOrUpdateFound();
                        }
                        // Clearing runs inside map on the subscribing thread before false is
                        // emitted, so the next load starts from empty migrators and a removed
                        // timestamp.
                        clearAllData();
                        return false;
                    } else {
                        return true;
                    }
                });
            } else {
                if (marketDataLoadListener != null) {
                    marketDataLoadListener.onNoDataOrUpdateFound();
                }
                // No data was loaded, so the locale is not checked and nothing is cleared.
                return Observable.just(false);
            }
        }).onErrorReturnItem(false);
    }


    /**
     * Emits whether the language saved by loadData equals the current default language, ignoring
     * case; if no language was saved, the default is the current language, so the check passes.
     */
    private Observable<Boolean> localeCheckTask() {
        return Observable.just(sharedPreferences.getString(LOCALE, AppUtils.getDefaultLanguage()).equalsIgnoreCase(AppUtils.getDefaultLanguage()));
    }

    /**
     * Emits true only when initialDataCheckTask emits true and the last update check that produced
     * an item happened today by the device clock; otherwise it emits false.
     */
    public Observable<Boolean> checkForUpdateOnCurrentDate(final MarketDataLoadListener marketDataLoadListener) {
        return initialDataCheckTask(marketDataLoadListener).flatMap(updateAvailable -> {
            if (updateAvailable) {
                // With no recorded check the stored default 0 is the epoch start, which is never
                // today, so the result is false.
                return Observable.just(DateUtils.isToday(sharedPreferences.getLong(TIME_STAMP_EPOCH, 0)));
            } else {
                return Observable.just(false);
            }
        });

    }

    /**
     * Asks the repository to download the named files for the current default language with fixed
     * arguments; the work runs on the io scheduler and results arrive on the main thread.
     */
    public Observable<String> downloadFile(String fileNames) {
        return marketDataUpdater
                .downloadFile("eukdlx", AppUtils.getDefaultLanguage(),
                        "live", fileNames)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Asks the repository whether a package newer than timeStamp exists. The listener is notified
     * when the request is subscribed, before any answer. Each item saves the check time, and any
     * error is printed and replaced by a default-constructed MarketDataUpdate, so subscribers
     * never receive onError. There is no observeOn, so items arrive on an io thread.
     */
    public Observable<MarketDataUpdate> getCheckUpdateTask(final String timeStamp, MarketDataLoadListener marketDataLoadListener) {
        return marketDataUpdater
                .checkForUpdates("eukdlx", AppUtils.getDefaultLanguage(),
                        "live", timeStamp)
                .doOnSubscribe(disposable -> {
                    // doOnSubscribe sits upstream of subscribeOn, so this callback runs on an io
                    // scheduler thread, not on the caller's thread.
                    if (marketDataLoadListener != null) {
                        marketDataLoadListener.onNoDataOrUpdateFound();
                    }
                })
                .subscribeOn(Schedulers.io())
                .doOnNext(updatePackage -> {
                    if (updatePackage != null) {
                        // Stores the time of this check, not the package's own timestamp;
                        // checkForUpdateOnCurrentDate reads it.
                        sharedPreferences.edit().putLong(TIME_STAMP_EPOCH, System.currentTimeMillis()).commit();
                    }
                }).doOnError(Throwable::printStackTrace).onErrorReturnItem(new MarketDataUpdate());
    }

    /**
     * Loads downloaded update files: all eighteen migrators get the same file list and the loaded
     * flag read once here, and their tasks go to loadData. When the combined stream completes, the
     * timestamp is saved and the files are deleted, whatever Boolean was emitted; an error skips
     * both steps.
     */
    public Observable<Boolean> loadDatas(List<String> fileNames, String timeStamp) {
        // Read before any migrator runs, so every migrator sees the state from before this load,
        // even if loadData later sets the flag.
        boolean isDBAlreadyDownloaded = isDBLoaded();
        // zip subscribes to these tasks in list order; the order of their results does not change
        // the outcome, because loadData ANDs them.
        List<Observable<Boolean>> processors = new ArrayList<>();
        processors.add(LocalizerDataMigrator.getInstance(context).processUpdateDataTask(fileNames, isDBAlreadyDownloaded)
                .doOnNext(t->{
                    // Elapsed time uses integer division from the start set in loadData; for
                    // example, 2999 ms is logged as 2secs.
                    Logger.logError("Debug", "Data Migration - "+ LocalizerDataMigrator.getInstance(context).getTag() +" Success in "+ (System.currentTimeMillis() - timeMillis) / 1000 + "secs");
                    // Each migrator item posts 5 to the store event bus, so eighteen migrators
                    // that each emit once post 90 in total.
                    StoreEventBus.getInstance().postCount(5);

                }).doOnError(Throwable::printStackTrace));
        processors.add(VideosDataMigrator.getInstance(context).processUpdateDataTask(fileNames, isDBAlreadyDownloaded)
                .doOnNext(t->{
                    Logger.logError("Debug", "Data Migration - "+ VideosDataMigrator.getInstance(context).getTag()  +" Success in "+ (System.currentTimeMillis() - timeMillis) / 1000 + "secs");
                    StoreEventBus.getInstance().postCount(5);

                }).doOnError(Throwable::printStackTrace));
        processors.add(VideoGuideDataMigrator.getInstance(context).processUpdateDataTask(fileNames, isDBAlreadyDownloaded)
                .doOnNext(t->{
                    Logger.logError("Debug", "Data Migration - "+ VideoGuideDataMigrator.getInstance(context).getTag()  +" Success in "+ (System.currentTimeMillis() - timeMillis) / 1000 + "secs");
                    StoreEventBus.getInstance().postCount(5);

                }).doOnError(Throwable::printStackTrace));
        processors.add(TestersDataMigrator.getInstance(context).processUpdateDataTask(fileNames, isDBAlreadyDownloaded)
                .doOnNext(t->{
                    Logger.logError("Debug", "Data Migration - "+ TestersDataMigrator.getInstance(context).getTag() +" Success in "+ (System.currentTimeMillis() - timeMillis) / 1000 + "secs");
                    StoreEventBus.getInstance().postCount(5);
                }).doOnError(Throwable::printStackTrace));
        processors.add(AllColoursDataMigrator.getInstance(context).processUpdateDataTask(fileNames, isDBAlreadyDownloaded)
                .doOnNext(t->{
                    Logger.logError("Debug", "Data Migration - "+ AllColoursDataMigrator.getInstance(context).getTag() +" Success in "+ (System.currentTimeMillis() - timeMillis) / 1000 + "secs");
                    StoreEventBus.getInstance().postCount(5);
                }).doOnError(Throwable::printStackTrace));
        processors.add(MainPaletteCollectionsDataMigrator.getInstance(context).processUpdateDataTask(fileNames, isDBAlreadyDownloaded)
                .doOnNext(t->{
                    Logger.logError("Debug", "Data Migration - "+ MainPaletteCollectionsDataMigrator.getInstance(context).getTag() +" Success in "+ (System.currentTimeMillis() - timeMillis) / 1000 + "secs");
                    StoreEventBus.getInstance().postCount(5);

                }).doOnError(Throwable::printStackTrace));
        processors.add(ProductsForColoursDataMigrator.getInstance(context).processUpdateDataTask(fileNames, isDBAlreadyDownloaded)
                .doOnNext(t->{
                    Logger.logError("Debug", "Data Migration - "+ ProductsForColoursDataMigrator.getInstance(context).getTag() +" Success in "+ (System.currentTimeMillis() - timeMillis) / 1000 + "secs");
                    StoreEventBus.getInstance().postCount(5);

                }).doOnError(Throwable::printStackTrace));
        processors.add(SKUDataMigrator.getInstance(context).processUpdateDataTask(fileNames, isDBAlreadyDownloaded)
                .doOnNext(t->{
                    Logger.logError("Debug", "Data Migration - "+ SKUDataMigrator.getInstance(context).getTag() +" Success in "+ (System.currentTimeMillis() - timeMillis) / 1000 + "secs");
                    StoreEventBus.getInstance().postCount(5);
                }).doOnError(Throwable::printStackTrace));
        processors.add(CollectionsForProductsDataMigrator.getInstance(context).processUpdateDataTask(fileNames, isDBAlreadyDownloaded)
                .doOnNext(t->{
                    Logger.logError("Debug", "Data Migration - "+ CollectionsForProductsDataMigrator.getInstance(context).getTag() +" Success in "+ (System.currentTimeMillis() - timeMillis) / 1000 + "secs");
                    StoreEventBus.getInstance().postCount(5);

                }).doOnError(Throwable::printStackTrace));
        processors.add(BrandsDataMigrator.getInstance(context).processUpdateDataTask(fileNames, isDBAlreadyDownloaded)
                .doOnNext(t->{
                    Logger.logError("Debug", "Data Migration - "+ BrandsDataMigrator.getInstance(context).getTag() +" Success in "+ (System.currentTimeMillis() - timeMillis) / 1000 + "secs");
                    StoreEventBus.getInstance().postCount(5);

                }).doOnError(Throwable::printStackTrace));
        processors.add(ProductFilterDataMigrator.getInstance(context).processUpdateDataTask(fileNames, isDBAlreadyDownloaded)
                .doOnNext(t->{
                    Logger.logError("Debug", "Data Migration - "+ ProductFilterDataMigrator.getInstance(context).getTag() +" Success in "+ (System.currentTimeMillis() - timeMillis) / 1000 + "secs");
                    StoreEventBus.getInstance().postCount(5);

                }).doOnError(Throwable::printStackTrace));
        processors.add(ColourWallDataMigrator.getInstance(context).processUpdateDataTask(fileNames, isDBAlreadyDownloaded)
                .doOnNext(t->{
                    Logger.logError("Debug", "Data Migration - "+ ColourWallDataMigrator.getInstance(context).getTag() +" Success in "+ (System.currentTimeMillis() - timeMillis) / 1000 + "secs");
                    StoreEventBus.getInstance().postCount(5);

                }).doOnError(Throwable::printStackTrace));
        processors.add(TrendsCollectionDataMigrator.getInstance(context).processUpdateDataTask(fileNames, isDBAlreadyDownloaded)
                .doOnNext(t->{
                    Logger.logError("Debug", "Data Migration - "+ TrendsCollectionDataMigrator.getInstance(context).getTag() +" Success in "+ (System.currentTimeMillis() - timeMillis) / 1000 + "secs");
                    StoreEventBus.getInstance().postCount(5);

                }).doOnError(Throwable::printStackTrace));
        processors.add(ConfigurationDataMigrator.getInstance(context).processUpdateDataTask(fileNames, isDBAlreadyDownloaded)
                .doOnNext(t->{
                    Logger.logError("Debug", "Data Migration - "+ ConfigurationDataMigrator.getInstance(context).getTag() +" Success in "+ (System.currentTimeMillis() - timeMillis) / 1000 + "secs");
                    StoreEventBus.getInstance().postCount(5);

                }).doOnError(Throwable::printStackTrace));
        processors.add(ProductsColoursFromMainPaletteDataMigrator.getInstance(context).processUpdateDataTask(fileNames, isDBAlreadyDownloaded)
                .doOnNext(t->{
                    Logger.logError("Debug", "Data Migration - "+ ProductsColoursFromMainPaletteDataMigrator.getInstance(context).getTag() +" Success in "+ (System.currentTimeMillis() - timeMillis) / 1000 + "secs");
                    StoreEventBus.getInstance().postCount(5);

                }).doOnError(Throwable::printStackTrace));
        processors.add(StoresDataMigrator.getInstance(context).processUpdateDataTask(fileNames, isDBAlreadyDownloaded)
                .doOnNext(t->{
                    Logger.logError("Debug", "Data Migration - "+ StoresDataMigrator.getInstance(context).getTag() +" Success in "+ (System.currentTimeMillis() - timeMillis) / 1000 + "secs");
                    StoreEventBus.getInstance().postCount(5);

                }).doOnError(Throwable::printStackTrace));
        processors.add(StoresFilterDataMigrator.getInstance(context).processUpdateDataTask(fileNames, isDBAlreadyDownloaded)
                .doOnNext(t->{
                    Logger.logError("Debug", "Data Migration - "+ StoresFilterDataMigrator.getInstance(context).getTag() +" Success in "+ (System.currentTimeMillis() - timeMillis) / 1000 + "secs");
                    StoreEventBus.getInstance().postCount(5);

                }).doOnError(Throwable::printStackTrace));
        processors
                .add(FeedbackDataMigrator.getInstance(context).processUpdateDataTask(fileNames, isDBAlreadyDownloaded)
                        .doOnNext(t->{
                            Logger.logError("Debug", "Data Migration - "+ FeedbackDataMigrator.getInstance(context).getTag() +" Success in "+ (System.currentTimeMillis() - timeMillis) / 1000 + "secs");
                            StoreEventBus.getInstance().postCount(5);

                        }).doOnError(Throwable::printStackTrace));
       // Completion of loadData triggers the timestamp write and file deletion; an error from any
       // migrator ends the stream without them, so the old timestamp and the files stay.
       return loadData(processors).doOnComplete(() -> {
            // Writes through the static instance rather than this object, so getInstance must have
            // run before this stream completes.
            marketDataProcessor.storeTimeStamp(timeStamp);
            marketDataUpdater.deleteJsonFiles(fileNames);
        });
    }

    /**
     * Runs each migrator's processDataTask(false) with no file list and passes the eighteen tasks
     * to loadData; unlike loadDatas, it stores no timestamp and deletes no files.
     */
    public Observable<Boolean> loadDefaultDataTask() {
        List<Observable<Boolean>> processors = new ArrayList<>();
        processors.add(LocalizerDataMigrator.getInstance(context).processDataTask(false).doOnNext(t->{
            Logger.logError("Debug", "Data Migration - "+ LocalizerDataMigrator.getInstance(context).getTag() +" Success in "+ (System.currentTimeMillis() - timeMillis) / 1000 + "secs");
            StoreEventBus.getInstance().postCount(5);

        }).doOnError(Throwable::printStackTrace));
        processors.add(VideosDataMigrator.getInstance(context).processDataTask(false).doOnNext(t->{
            Logger.logError("Debug", "Data Migration - "+ VideosDataMigrator.getInstance(context).getTag()  +" Success in "+ (System.currentTimeMillis() - timeMillis) / 1000 + "secs");
            StoreEventBus.getInstance().postCount(5);

        }).doOnError(Throwable::printStackTrace));
        processors.add(VideoGuideDataMigrator.getInstance(context).processDataTask(false).doOnNext(t->{
            Logger.logError("Debug", "Data Migration - "+ VideoGuideDataMigrator.getInstance(context).getTag()  +" Success in "+ (System.currentTimeMillis() - timeMillis) / 1000 + "secs");
            StoreEventBus.getInstance().postCount(5);

        }).doOnError(Throwable::printStackTrace));
        processors.add(TestersDataMigrator.getInstance(context).processDataTask(false).doOnNext(t->{
            Logger.logError("Debug", "Data Migration - "+ TestersDataMigrator.getInstance(context).getTag() +" Success in "+ (System.currentTimeMillis() - timeMillis) / 1000 + "secs");
            StoreEventBus.getInstance().postCount(5);
        }).doOnError(Throwable::printStackTrace));
        processors.add(AllColoursDataMigrator.getInstance(context).processDataTask(false).doOnNext(t->{
            Logger.logError("Debug", "Data Migration - "+ AllColoursDataMigrator.getInstance(context).getTag() +" Success in "+ (System.currentTimeMillis() - timeMillis) / 1000 + "secs");
            StoreEventBus.getInstance().postCount(5);
        }).doOnError(Throwable::printStackTrace));
        processors.add(MainPaletteCollectionsDataMigrator.getInstance(context).processDataTask(false).doOnNext(t->{
            Logger.logError("Debug", "Data Migration - "+ MainPaletteCollectionsDataMigrator.getInstance(context).getTag() +" Success in "+ (System.currentTimeMillis() - timeMillis) / 1000 + "secs");
            StoreEventBus.getInstance().postCount(5);

        }).doOnError(Throwable::printStackTrace));
        processors.add(ProductsForColoursDataMigrator.getInstance(context).processDataTask(false).doOnNext(t->{
            Logger.logError("Debug", "Data Migration - "+ ProductsForColoursDataMigrator.getInstance(context).getTag() +" Success in "+ (System.currentTimeMillis() - timeMillis) / 1000 + "secs");
            StoreEventBus.getInstance().postCount(5);

        }).doOnError(Throwable::printStackTrace));
        processors.add(SKUDataMigrator.getInstance(context).processDataTask(false).doOnNext(t->{
            Logger.logError("Debug", "Data Migration - "+ SKUDataMigrator.getInstance(context).getTag() +" Success in "+ (System.currentTimeMillis() - timeMillis) / 1000 + "secs");
            StoreEventBus.getInstance().postCount(5);
        }).doOnError(Throwable::printStackTrace));
        processors.add(CollectionsForProductsDataMigrator.getInstance(context).processDataTask(false).doOnNext(t->{
            Logger.logError("Debug", "Data Migration - "+ CollectionsForProductsDataMigrator.getInstance(context).getTag() +" Success in "+ (System.currentTimeMillis() - timeMillis) / 1000 + "secs");
            StoreEventBus.getInstance().postCount(5);

        }).doOnError(Throwable::printStackTrace));
        processors.add(BrandsDataMigrator.getInstance(context).processDataTask(false).doOnNext(t->{
            Logger.logError("Debug", "Data Migration - "+ BrandsDataMigrator.getInstance(context).getTag() +" Success in "+ (System.currentTimeMillis() - timeMillis) / 1000 + "secs");
            StoreEventBus.getInstance().postCount(5);

        }).doOnError(Throwable::printStackTrace));
        processors.add(ProductFilterDataMigrator.getInstance(context).processDataTask(false).doOnNext(t->{
            Logger.logError("Debug", "Data Migration - "+ ProductFilterDataMigrator.getInstance(context).getTag() +" Success in "+ (System.currentTimeMillis() - timeMillis) / 1000 + "secs");
            StoreEventBus.getInstance().postCount(5);

        }).doOnError(Throwable::printStackTrace));
        processors.add(ColourWallDataMigrator.getInstance(context).processDataTask(false).doOnNext(t->{
            Logger.logError("Debug", "Data Migration - "+ ColourWallDataMigrator.getInstance(context).getTag() +" Success in "+ (System.currentTimeMillis() - timeMillis) / 1000 + "secs");
            StoreEventBus.getInstance().postCount(5);

        }).doOnError(Throwable::printStackTrace));
        processors.add(TrendsCollectionDataMigrator.getInstance(context).processDataTask(false).doOnNext(t->{
            Logger.logError("Debug", "Data Migration - "+ TrendsCollectionDataMigrator.getInstance(context).getTag() +" Success in "+ (System.currentTimeMillis() - timeMillis) / 1000 + "secs");
            StoreEventBus.getInstance().postCount(5);

        }).doOnError(Throwable::printStackTrace));
        processors.add(ConfigurationDataMigrator.getInstance(context).processDataTask(false).doOnNext(t->{
            Logger.logError("Debug", "Data Migration - "+ ConfigurationDataMigrator.getInstance(context).getTag() +" Success in "+ (System.currentTimeMillis() - timeMillis) / 1000 + "secs");
            StoreEventBus.getInstance().postCount(5);

        }).doOnError(Throwable::printStackTrace));
        processors.add(ProductsColoursFromMainPaletteDataMigrator.getInstance(context).processDataTask(false).doOnNext(t->{
            Logger.logError("Debug", "Data Migration - "+ ProductsColoursFromMainPaletteDataMigrator.getInstance(context).getTag() +" Success in "+ (System.currentTimeMillis() - timeMillis) / 1000 + "secs");
            StoreEventBus.getInstance().postCount(5);

        }).doOnError(Throwable::printStackTrace));
        processors.add(StoresDataMigrator.getInstance(context).processDataTask(false).doOnNext(t->{
            Logger.logError("Debug", "Data Migration - "+ StoresDataMigrator.getInstance(context).getTag() +" Success in "+ (System.currentTimeMillis() - timeMillis) / 1000 + "secs");
            StoreEventBus.getInstance().postCount(5);

        }).doOnError(Throwable::printStackTrace));
        processors
                .add(StoresFilterDataMigrator.getInstance(context).processDataTask(false).doOnNext(t->{
                    Logger.logError("Debug", "Data Migration - "+ StoresFilterDataMigrator.getInstance(context).getTag() +" Success in "+ (System.currentTimeMillis() - timeMillis) / 1000 + "secs");
                    StoreEventBus.getInstance().postCount(5);

                }).doOnError(Throwable::printStackTrace));
        processors
                .add(FeedbackDataMigrator.getInstance(context).processDataTask(false).doOnNext(t->{
                    Logger.logError("Debug", "Data Migration - "+ FeedbackDataMigrator.getInstance(context).getTag() +" Success in "+ (System.currentTimeMillis() - timeMillis) / 1000 + "secs");

                    StoreEventBus.getInstance().postCount(5);

                }).doOnError(Throwable::printStackTrace));
        return loadData(processors);
    }

    /**
     * Clears each migrator and then resets the timestamp and loaded flag, so getTimeStamp falls
     * back to the asset timestamp and initialDataCheckTask reports no data until a later load
     * succeeds.
     */
    private void clearAllData() {
        LocalizerDataMigrator.getInstance(context).clearData();
        VideosDataMigrator.getInstance(context).clearData();
        VideoGuideDataMigrator.getInstance(context).clearData();
        TestersDataMigrator.getInstance(context).clearData();
        AllColoursDataMigrator.getInstance(context).clearData();
        MainPaletteCollectionsDataMigrator.getInstance(context).clearData();
        ProductsForColoursDataMigrator.getInstance(context).clearData();
        SKUDataMigrator.getInstance(context).clearData();
        CollectionsForProductsDataMigrator.getInstance(context).clearData();
        BrandsDataMigrator.getInstance(context).clearData();
        ProductFilterDataMigrator.getInstance(context).clearData();
        ColourWallDataMigrator.getInstance(context).clearData();
        TrendsCollectionDataMigrator.getInstance(context).clearData();
        ConfigurationDataMigrator.getInstance(context).clearData();
        ProductsColoursFromMainPaletteDataMigrator.getInstance(context).clearData();
        StoresDataMigrator.getInstance(context).clearData();
        StoresFilterDataMigrator.getInstance(context).clearData();
        FeedbackDataMigrator.getInstance(context).clearData();
        // Putting a null string removes the key, so getStoredTimeStamp returns null and
        // isTimeStampChanged returns true.
        sharedPreferences.edit().putString(TIME_STAMP, null).commit();
        sharedPreferences.edit().putBoolean(DB_LOADED, false).commit();
    }

    // Runs all migrators inside one database transaction; it is committed only if every migrator succeeded
    public Observable<Boolean> loadData(List<Observable<Boolean>> processors) {
        // zip waits for one item from every task; if any task ends without an item, nothing is
        // emitted, and the transaction ends without being marked successful.
        return Observable.zip(processors, objects -> {
            boolean isProcessSuccessful = true;
            for (Object object : objects) {
                // Short-circuit AND: one false makes the result false, for example true, false,
                // true gives false; each item must be a Boolean for the cast.
                isProcessSuccessful = isProcessSuccessful && ((Boolean) object);
            }
            return isProcessSuccessful;
        })
                .doOnSubscribe((Disposable disposable) -> {
                    // Set when the zip is subscribed, before any migrator runs, so every
                    // migrator's log line measures from here.
                    timeMillis = System.currentTimeMillis();

                    // zip passes onSubscribe downstream before it subscribes to its sources, so
                    // the transaction is open before any migrator task starts.
                    BrandsDatabase.getInstance(context).beginTransaction();
                })
                .doOnNext(success -> {
                    // Only a true result marks the transaction successful and records the loaded
                    // flag and current language; a false result leaves the stored flags unchanged.
                    if (success) {
                        BrandsDatabase.getInstance(context).setTransactionSuccessful();
                        sharedPreferences.edit().putBoolean(DB_LOADED, success).commit();
                        sharedPreferences.edit().putString(LOCALE, AppUtils.getDefaultLanguage()).commit();
                    }
                })
                .doFinally(() -> {
                    // doFinally runs on completion, error or disposal, so the transaction is
                    // closed in each case; an exception from endTransaction is swallowed so it
                    // cannot replace the stream's own outcome.
                    try {
                        BrandsDatabase.getInstance(context).endTransaction();
                    } catch (Exception ignored) {
                    }
                });

    }

    /**
     * Load-state callbacks: initialDataCheckTask calls onNoDataOrUpdateFound when no data is
     * loaded or the language changed, and getCheckUpdateTask calls it when the check is
     * subscribed.
     */
    public interface MarketDataLoadListener {

        void onDataLoadComplete();

        void onNoDataOrUpdateFound();
    }

}
