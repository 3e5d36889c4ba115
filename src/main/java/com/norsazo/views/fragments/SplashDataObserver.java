/*
 * Waits for the splash data load to finish, then calls onDataLoadComplete on the fragment; emitted
 * values are ignored.
 */
package com.norsazo.views.fragments;

import com.norsazo.entity.dataloadexception.DataLoadException;
import com.norsazo.utils.Logger;

import io.reactivex.observers.DisposableObserver;

public class SplashDataObserver extends DisposableObserver<Boolean> {

    public final SplashScreenFragment fragment;

    public SplashDataObserver(SplashScreenFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onNext(Boolean isDataSuccessfullyLoaded) {

    }

    @Override
    public void onComplete() {
        // Elapsed time is logged in whole seconds because long division truncates; for example,
        // 2750 ms is logged as 2.
        Logger.logDebug("SplashScreenFragment", "Data Load time: " + (System.currentTimeMillis() - SplashScreenFragment.getLoadStartTime(fragment)) / 1000);
        fragment.onDataLoadComplete();
    }

    @Override
    public void onError(Throwable e) {
        // For a DataLoadException only this log line runs, so onDataLoadComplete is not reached on
        // that path.
        Logger.logError("Debug", "error due to ==============");
        // Any error other than a DataLoadException still lets the app continue.
        if (!(e instanceof DataLoadException)) {
            fragment.onDataLoadComplete();
        }
    }
}
