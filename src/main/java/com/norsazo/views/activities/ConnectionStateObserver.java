/*
 * RxJava observer that passes each connection-state Boolean on to the activity's result listener.
 */
package com.norsazo.views.activities;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ConnectionStateObserver implements Observer<Boolean> {
    public final MainActivity activity;
    public final MainActivity.ResultListener listener;

    public ConnectionStateObserver(final MainActivity activity, final MainActivity.ResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Boolean connected) {
        // Each true or false emission reaches the listener unchanged.
        listener.onResult(connected);
    }

    /**
     * The empty handlers mean an error or completion just ends delivery without telling the
     * listener, and the Disposable is not kept.
     */
    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
