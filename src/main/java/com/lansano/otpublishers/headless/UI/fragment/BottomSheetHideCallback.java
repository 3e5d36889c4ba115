/*
 * Closes the owning preference center fragment with result code 2 when its bottom sheet becomes
 * hidden; sliding progress is ignored.
 */
package com.lansano.otpublishers.headless.UI.fragment;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class BottomSheetHideCallback extends BottomSheetBehavior.BottomSheetCallback {

    public final PreferenceCenterFragment dialog;

    public BottomSheetHideCallback(PreferenceCenterFragment d) {
        super();
        dialog = d;
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
        // Do nothing
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        // Other states, such as dragging or expanded, leave the fragment open.
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            dialog.dismissWithResult(2);
        }
    }
}
