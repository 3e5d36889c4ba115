/*
 * Bottom-sheet callback that tells its TVPreferenceCenterFragment2 controller, through
 * notifyCallback(2), when the sheet reaches STATE_HIDDEN; other states and slide progress are
 * ignored.
 */
package com.lansano.otpublishers.headless.UI.TVUI.fragments;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class BannerBottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {

    public final TVPreferenceCenterFragment2 controller;

    public BannerBottomSheetCallback(TVPreferenceCenterFragment2 controller) {
        this.controller = controller;
    }

    @Override
    public void onStateChanged(@NonNull View view, int newState) {

        // This fires on each transition into the hidden state, so a sheet hidden twice notifies
        // the controller twice.
        if ( newState == BottomSheetBehavior.STATE_HIDDEN)
        {
            controller.notifyCallback(2);
        }
    }

    @Override
    public void onSlide(@NonNull View view, float slideOffset) {

    }
}
