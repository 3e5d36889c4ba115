/*
 * Bottom-sheet callback added by DialogShowListener. When the sheet becomes hidden, it calls the
 * fragment's dismiss helper with the same argument as the back-key path, but it sends no action
 * event.
 */
package com.lansano.otpublishers.headless.UI.fragment;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class HiddenStateCallback2 extends BottomSheetBehavior.BottomSheetCallback {

    public final DialogShowListener listener;

    public HiddenStateCallback2(DialogShowListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
        // Do nothing
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            OTSDKListFragment.dismissSheetOf(listener.fragment, 3);
        }
    }
}
