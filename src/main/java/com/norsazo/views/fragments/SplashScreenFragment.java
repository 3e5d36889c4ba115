package com.norsazo.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.norsazo.databinding.SplashScreenBinding;
import com.norsazo.datamigrators.DataMigrator;
import com.norsazo.datamigrators.MarketDataProcessor;
import com.norsazo.framework.base.ActivityFinishingFragment;
import com.norsazo.uk.dulux.R;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.DateFormatUtils;
import com.norsazo.utils.ImageVariantUtils;
import com.norsazo.utils.Logger;
import com.norsazo.utils.ScreenUtils;
import com.norsazo.utils.ConfigPreferences;
import com.norsazo.utils.ontrust.OneTrustHelper;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.stores.utils.StoreEventBus;
import com.lansano.otpublishers.headless.Public.DataModel.OTProfileSyncParams;
import com.lansano.otpublishers.headless.Public.DataModel.OTSdkParams;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Splash screen. It checks market data for updates, downloads and loads the changed files, then
 * starts OneTrust if enabled and hands over to the main screen, but only while the fragment is
 * resumed.
 */
public class SplashScreenFragment extends ActivityFinishingFragment implements MarketDataProcessor.MarketDataLoadListener {

    public CompositeDisposable disposables = new CompositeDisposable();
    public SplashScreenBinding binding;
    public OTPublishersHeadlessSDK oneTrustSdk;
    /**
     * Mirrors onResume/onPause and decides whether showMainOrDefer may open the main screen now.
     */
    public boolean resumed;
    /**
     * Set when the main screen was requested while paused; onResume checks it.
     */
    public boolean pendingShowMain;
    /**
     * Both start times are in milliseconds from System.currentTimeMillis and are used only for
     * duration logs.
     */
    public long downloadStartTime = 0;
    public long loadStartTime = 0;
    public long lastUpdateTime = 0;
    /**
     * Set in the update-check stage and read in the load stage to decide whether bundled files
     * join the load list.
     */
    public boolean timeStampChanged = false;
    /**
     * Stays null until copyBundledData finds assets under "default".
     */
    public List<String> bundledFiles = null;
    private Disposable progressDisposable;

    /**
     * The static helpers below only forward to the given fragment's field or method.
     */
    public static CompositeDisposable getDisposables(SplashScreenFragment fragment) {
        return fragment.disposables;
    }

    public static void setProgressFor(SplashScreenFragment fragment, int progress) {
        fragment.setProgress(progress);
    }

    public static SplashScreenBinding getBinding(SplashScreenFragment fragment) {
        return fragment.binding;
    }

    public static void showMainOrDeferFor(SplashScreenFragment fragment) {
        fragment.showMainOrDefer();
    }

    public static long getLoadStartTime(SplashScreenFragment fragment) {
        return fragment.loadStartTime;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registered on every view creation; each observer keeps its own running total starting at
        // 0.
        StoreEventBus.getInstance().getCount().subscribe(createProgressObservable());
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_splash_screen, container, false);
        return binding.getRoot();
    }

    /**
     * Trigger initial data upload
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        checkForDataUpdates();
    }

    /**
     * called when data load is completed
     */
    @Override
    public void onDataLoadComplete() {

        //all data is loaded, show progress bar at 100%
        setProgress(100);

        //check if need to support one trust
        if (new ConfigPreferences(getContext()).isOneTrustEnabled()) {
            startOneTrustSdk();
        } else {
            //need to load main screen when both one trust is done and data load is done
            showMainOrDefer();
        }

        //check if this app should enable lorrovia
        if (new ConfigPreferences(getContext()).isFeedbackEnabled()) {
            ((MainActivity) getActivity()).startLorrovia();
        }
    }

    /**
     * called when fragment is destroyed
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
        if (progressDisposable != null) {
            progressDisposable.dispose();
        }
    }

    /**
     * called when the app is not doing data update, inform screen to make progress bar and progress percentage
     * visible
     */
    @Override
    public void onNoDataOrUpdateFound() {
        // View visibility must be changed on the UI thread, so the change is posted there rather
        // than run on the caller's thread.
        getActivity().runOnUiThread(() -> {
            binding.progressPercentage.setVisibility(View.VISIBLE);
            binding.progressBar.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;

        // may have to delay showing main screen until after resume
        if (pendingShowMain) {
            pendingShowMain = false;
            // Replays the whole completion path, not just showMainOrDefer, so the OneTrust and
            // feedback checks run again here.
            onDataLoadComplete();
        }
    }

    /**
     * called during fragment creation
     */
    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Observable.just(getMainMenuText()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SearchSubscriber(this));
    }


    /**
     * Progress observer: errors and completion are ignored, and each onNext value adds to the
     * running total.
     */
    public final Observer<Integer> createProgressObservable() {
        return new Observer<Integer>() {
            Integer[] progress = new Integer[]{0};

            @Override
            public void onSubscribe(Disposable d) {
                progressDisposable = d;
            }

            @Override
            public void onNext(Integer value) {
                // The value is an increment, not a position. Values 2 then 1 set the bar to 2,
                // then 3.
                progress[0] = progress[0] + value;
                setProgressFor(SplashScreenFragment.this, progress[0]);
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        };
    }

    /**
     * Show text for Main menu loading. Reads the value from translated strings asset file
     */
    public final String getMainMenuText() {
        // With default language "en" this opens "default/localisation.eukdlx-en.json" from the
        // assets.
        String fileName = "default/localisation.eukdlx-" + AppUtils.getDefaultLanguage() + ".json";
        try {
            InputStream is = getActivity().getAssets().open(fileName);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            String json = new String(buffer, "UTF-8");
            JSONObject root = new JSONObject(json);
            // A missing key throws JSONException, so a missing file, an unreadable file or a
            // missing key all give "".
            return root.getString("mainmenu_prepare_application_text");

        } catch (IOException | JSONException e) {
            Logger.logWarning("SplashScreenFragment", e.getMessage());
            return "";
        }
    }

    /**
     * This method initializes and start One Trust SDK
     */
    public final void startOneTrustSdk() {
        // check for network connection
        OneTrustHelper helper = new OneTrustHelper();
        // Without a network connection the SDK is skipped and the main screen is shown straight
        // away.
        if (helper.isNetworkConnected(getContext())) {
            OTProfileSyncParams otProfileSyncParams = OTProfileSyncParams.OTProfileSyncParamsBuilder.newInstance()
                    .setSyncProfile("true")
                    .build();

            // The language comes from the app default. The country comes from the device locale,
            // lowercased, so "GB" becomes "gb".
            String languageCode = AppUtils.getDefaultLanguage();
            // OT SDK parameters
            OTSdkParams otSdkParams = OTSdkParams.SdkParamsBuilder.newInstance()
                    .shouldCreateProfile("true")
                    .setAPIVersion("6.12.0")
                    .setOTCountryCode(getContext().getResources().getConfiguration().locale.getCountry().toLowerCase()) //OT country from device locale
                    .setProfileSyncParams(otProfileSyncParams)
                    .build();
            oneTrustSdk = new OTPublishersHeadlessSDK(getContext());
            //SDK initialization
            oneTrustSdk.initOTSDKData("cdn.cookielaw.org",
                    "00000000-0000-0000-0000-000000000000",
                    languageCode,
                    otSdkParams,
                    new OneTrustCallback(this));
        } else {
            // Same hand-over as the non-OneTrust path, so an offline start still reaches the main
            // screen.
            showMainOrDefer();
        }
    }

    /**
     * Checking update for data
     * seperating the file which is to be downloaded
     * and loading the downloaded and bundled files
     */
    public final void checkForDataUpdates() {
        // get the data upload processor
        MarketDataProcessor processor = MarketDataProcessor.getInstance(getContext());
        // get current date to pass on when loading the updated files
        String dateString = DateFormatUtils.formatDate(new Date());

        // configure observer to check for data updates
        DisposableObserver<Boolean> observer = getObserver();
        // The observer is handed to disposables, which onDestroyView disposes, so this chain ends
        // with the view.
        disposables.add(observer);

        //check for update on date
        processor.checkForUpdateOnCurrentDate(this).flatMap(upToDate -> {
            // First progress step, posted whether or not the data is up to date.
            StoreEventBus.getInstance().postCount(2);
            if (upToDate) {
                //data is up to date, create a new list to pass to next stage
                return Observable.just(new ArrayList<String>());
            } else {
                // Only set on this path. When the data is up to date it is still 0 at the
                // download-time log.
                downloadStartTime = System.currentTimeMillis();
                //data is not up to date,
                //check if there is a change in data stamp
                timeStampChanged = processor.isTimeStampChanged();

                // Copying happens before the update check so that bundledFiles is filled by the
                // time the load stage merges it.
                if (timeStampChanged) {
                    //copy data from default
                    copyBundledData();
                }

                //check for updated files
                return processor.getCheckUpdateTask(processor.getTimeStamp(), this).flatMap(update -> {
                    // A null or empty update list takes the else branch and passes an empty list
                    // on.
                    if (update.getUpdatedFiles() != null && update.getUpdatedFiles().size() > 0) {
                        Logger.logError("Debug", "Data Load: updateTask returned files = " + update.getUpdatedFiles().size());
                        // download the updated files
                        ArrayList<Observable<String>> observables = new ArrayList<>();
                        List<String> files = update.getUpdatedFiles();
                        // on tablets only the image variants that fit are downloaded
                        if (ScreenUtils.isTablet(getContext())) {
                            // The decision is delegated per file and is given the full list as
                            // well as the file name.
                            for (String filename : files) {
                                // add filename to list of file which are to downloaded
                                if (ImageVariantUtils.shouldUseImage(filename, files)) {
                                    Observable<String> task = processor.downloadFile(filename);
                                    observables.add(task);
                                }
                            }
                        } else {
                            // tablet files are not needed
                            for (String filename : files) {
                                // Phones skip any name containing "_ipad_tablet", e.g.
                                // "walls_ipad_tablet.png".
                                if (!filename.contains("_ipad_tablet")) {
                                    Observable<String> task = processor.downloadFile(filename);
                                    observables.add(task);
                                }
                            }
                        }
                        Logger.logError("SplashScreenFragment", observables.toString());
                        if (observables.isEmpty()) {
                            return Observable.just(new ArrayList<String>());
                        }
                        return Observable.zip(observables, results -> {
                            List<String> fileNames = new ArrayList<>();
                            // Results arrive as Objects; each is taken to be the downloaded file
                            // name and cast to String.
                            for (Object result : results) {
                                fileNames.add((String) result);
                                Logger.logError("SplashScreenFragment", "FILE NAME is " + result.toString());
                            }
                            return fileNames;
                        }).onErrorReturnItem(new ArrayList<String>());
                    } else {
                        Logger.logError("Debug", "Data Load: No Update found ");
                        //no new updates found, create placeholder for updated file list
                        return Observable.just(new ArrayList<String>());
                    }
                }).doOnNext(filesDownloaded -> {
                    // Second progress step, posted after the download stage.
                    StoreEventBus.getInstance().postCount(1);
                    Logger.logError("Debug", "Data Load:--> Downloaded size" + filesDownloaded.size());
                    Logger.logError("Debug", "Data Load: -- > file list" + filesDownloaded.toString());
                });
            }

        }).flatMap(filesToBeUpdated -> {
            Logger.logDebug("SplashScreenFragment", "Download time: " + ((System.currentTimeMillis() - downloadStartTime) / 1000));
            Logger.logError("filesToBeUpdated: ", "Files to be updated ==> " + filesToBeUpdated.size());

            // Bundled files are merged only when the DB is already loaded. Otherwise the list is
            // loaded as it is, even when empty.
            if (processor.isDBLoaded()) {

                //add the bundled files if they were copied
                if (timeStampChanged) {
                    // Both branches leave each bundled file in the list exactly once. Updates [a,
                    // b] with bundled [b, c] give [a, b, c].
                    if (filesToBeUpdated.size() == 0) {
                        //no updates to download
                        //so just add all bundled files to updated file list
                        filesToBeUpdated.addAll(bundledFiles);
                    } else {
                        //there are file updates to download
                        //so add the bundled files missing from the list
                        for (String fileName : bundledFiles) {
                            if (filesToBeUpdated.contains(fileName) == false) {
                                filesToBeUpdated.add(fileName);
                            }
                        }
                    }
                }

                // loadStartTime is recorded only when there is something to load.
                if (filesToBeUpdated.size() > 0) {
                    loadStartTime = System.currentTimeMillis();
                    //updates to load
                    return processor.loadDatas(filesToBeUpdated, dateString).subscribeOn(Schedulers.computation());
                } else {
                    //no updates to load, create dummy item to pass to next stage
                    return Observable.just(true).delay(2, TimeUnit.SECONDS);
                }

            } else {
                // No bundled-file merge on this path, even if timeStampChanged is set.
                loadStartTime = System.currentTimeMillis();
                //db not loaded, just load the updated files
                return processor.loadDatas(filesToBeUpdated, dateString).subscribeOn(Schedulers.computation());
            }

        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * obtain observer to load Market DB
     *
     * @return observer to apply with task
     */
    public final DisposableObserver<Boolean> getObserver() {
        return new SplashDataObserver(this);
    }

    /**
     * update status of data load
     */
    public final void setProgress(int progress) {
        // Expects binding to be inflated; onCreateView sets it.
        binding.progressBar.setProgress(progress);
    }

    /**
     * Determine if need to show the main screen, or if should wait for the onResume before showing
     */
    public final void showMainOrDefer() {
        // Shows the main screen only from a resumed fragment. Otherwise the request is parked in
        // pendingShowMain for onResume.
        if (resumed) {
            binding.progressBar.setVisibility(View.GONE);
            binding.progressPercentage.setVisibility(View.GONE);
            ((MainActivity) getActivity()).setupAndStart();
        } else {
            pendingShowMain = true;
        }
    }

    /**
     * Copies the bundled data files from the assets to the market data folder and keeps their names,
     * so they are added to the list of files to load.
     */
    public final void copyBundledData() {
        // Lists assets/default, records their names in bundledFiles and copies each to the market
        // data folder under the same name.
        long start = System.currentTimeMillis();

        try {
            if (getActivity() != null) {
                String[] files = getActivity().getAssets().list("default");

                // With no assets, or no activity, nothing is copied and bundledFiles keeps its
                // previous value.
                if (files != null && files.length > 0) {
                    //clear previous bundle files list
                    if (bundledFiles != null) {
                        bundledFiles.clear();
                    }

                    // bundledFiles is set before any copy, so it lists every asset even if a later
                    // copy fails.
                    bundledFiles = new ArrayList<>(Arrays.asList(files));

                    for (String file : files) {

                        // mkdir creates only the last directory level; the app's data directory
                        // must already exist.
                        File newDirectory = DataMigrator.getMarketDataFolder(getActivity());
                        if (!newDirectory.exists()) {
                            //noinspection ResultOfMethodCallIgnored
                            newDirectory.mkdir();
                        }
                        // An existing file of the same name is overwritten.
                        try (BufferedSink newFile = Okio.buffer(Okio.sink(
                                new File(newDirectory, file)));
                             Source source = Okio.source(getActivity().getAssets().open("default/" + file))) {
                            newFile.writeAll(source);
                        }
                    }

                }
            }
        } catch (IOException e) {
            // The first IOException ends the loop, so the remaining files are not copied.
            Logger.logWarning("SplashScreenFragment", "Unable to copy file");
        }
        // Integer division logs whole seconds, e.g. 1500 ms logs 1.
        Logger.logDebug("SplashScreenFragment", "moveBundledData: " + ((System.currentTimeMillis() - start) / 1000));
    }
}
