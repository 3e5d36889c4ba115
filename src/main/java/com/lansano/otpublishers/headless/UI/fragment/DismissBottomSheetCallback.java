/*
 * Listens to bottom sheet state changes and dismisses the given purpose list fragment when its
 * sheet reaches the half-expanded state; slide progress is ignored.
 */
package com.lansano.otpublishers.headless.UI.fragment;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class DismissBottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {

    //This is our parent DialogFragment
    public final PurposeListFragment dialogFragment;

    public DismissBottomSheetCallback(PurposeListFragment dialogFragment) {
        this.dialogFragment = dialogFragment;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        // remove the dialog fragment once the sheet is half expanded
        if (newState == BottomSheetBehavior.STATE_HALF_EXPANDED) {
            // This runs on each transition into the half-expanded state. Other states, including
            // collapsed and hidden, leave the fragment showing.
            dialogFragment.dismiss();
        }
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {

    }
}
