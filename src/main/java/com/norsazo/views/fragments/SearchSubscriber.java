/*
 * Shows status text on the splash screen. Each non-empty string emitted is written to the
 * fragment's messageTextView, while null or empty strings leave the current text. Completion and
 * errors are ignored, and the subscription joins the fragment's disposables so it ends with them.
 */
package com.norsazo.views.fragments;

import android.text.TextUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class SearchSubscriber implements Observer<String> {

    public final SplashScreenFragment fragment;

    public SearchSubscriber(SplashScreenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(String message) {
        if (!TextUtils.isEmpty(message)) {
            SplashScreenFragment.getBinding(fragment).messageTextView.setText(message);
        }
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
