/*
 * Dismisses an OTSheetDialog as soon as its bottom-sheet behavior reports the hidden state; slide
 * offsets are ignored.
 */
package com.lansano.otpublishers.headless.UI.fragment;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class DismissOnHiddenCallback extends BottomSheetBehavior.BottomSheetCallback {

    public final OTSheetDialog dialog;

    public DismissOnHiddenCallback(OTSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        // Any other state, such as collapsed or expanded, leaves the dialog open.
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            dialog.dismiss();
        }
    }

}
