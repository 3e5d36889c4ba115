/*
 * Bottom-sheet callback bound to a PurposeFilterFragment; only the sheet settling into the
 * half-expanded state acts, and slide progress is ignored.
 */
package com.lansano.otpublishers.headless.UI.fragment;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/*
 * Dismisses the fragment once the bottom sheet reaches the half-expanded state.
 */

public class HiddenStateCallback  extends BottomSheetBehavior.BottomSheetCallback {
    public final PurposeFilterFragment fragment;

    public HiddenStateCallback(PurposeFilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        // Any other state, including fully expanded or hidden, leaves the fragment open.
        if (newState == BottomSheetBehavior.STATE_HALF_EXPANDED) {
            fragment.dismiss();
        }
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {

    }
}
