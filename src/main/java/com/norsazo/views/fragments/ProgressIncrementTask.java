/*
 * Adds one emitted step to the counter it shares with its ProgressObserver, then passes the
 * running total to SplashScreenFragment.setProgressFor; it runs on the UI thread.
 */
package com.norsazo.views.fragments;

public class ProgressIncrementTask implements Runnable {

    public final ProgressObserver observer;
    public final Integer delta;

    public ProgressIncrementTask(ProgressObserver observer, Integer delta) {
        this.observer = observer;
        this.delta = delta;
    }

    @Override
    public void run() {
        observer.counter[0] += delta;
        SplashScreenFragment.setProgressFor(observer.fragment, observer.counter[0]);
    }
}
