/*
 * Feeds progress steps from an RxJava stream into the splash fragment. Each value is handed to the
 * UI thread as a ProgressIncrementTask, and the subscription is added to the fragment's
 * disposables.
 */
package com.norsazo.views.fragments;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ProgressObserver implements Observer<Integer> {

    public final SplashScreenFragment fragment;
    /**
     * A one-element array, so every task posted from onNext adds to the same running total.
     */
    public final Integer[] counter;

    public ProgressObserver(SplashScreenFragment fragment, Integer[] counter) {
        this.fragment = fragment;
        this.counter = counter;
    }

    @Override
    public void onNext(Integer next) {
        fragment.getActivity().runOnUiThread(new ProgressIncrementTask(this, next));
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onSubscribe(Disposable d) {
        SplashScreenFragment.getDisposables(fragment).add(d);

    }
}
