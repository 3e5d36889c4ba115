/*
 * Receives the outcome of an SDK initialization started from the splash screen. On either path it
 * hands control back to SplashScreenFragment.showMainOrDeferFor, which decides whether to move on
 * now or later.
 */
package com.norsazo.views.fragments;

import com.norsazo.persistance.SharedPreferenceManager;
import com.lansano.otpublishers.headless.Public.OTCallback;
import com.lansano.otpublishers.headless.Public.Response.OTResponse;

/**
 * Both outcomes continue to the main screen. Only success records "onetrustSDKInitialized" in
 * "norsazo_preferences".
 */
public class OneTrustCallback implements OTCallback {

    public final SplashScreenFragment fragment;

    public OneTrustCallback(SplashScreenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(OTResponse otResponse) {
        SplashScreenFragment.showMainOrDeferFor(fragment);
    }

    @Override
    public void onSuccess(OTResponse otResponse) {
        // Writing the preference needs a Context, so the write is skipped when the fragment is
        // detached; navigation below still proceeds.
        if (fragment.getActivity() != null) {

            SharedPreferenceManager sharedPreferenceManager = new SharedPreferenceManager(fragment.getActivity(), "norsazo_preferences", 0);
            sharedPreferenceManager.setBoolean("onetrustSDKInitialized", true);
        }
        SplashScreenFragment.showMainOrDeferFor(fragment);
    }
}
