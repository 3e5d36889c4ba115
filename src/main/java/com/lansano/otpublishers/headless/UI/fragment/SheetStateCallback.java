/*
 * Bottom sheet callback that reacts only to the hidden state, handing STATE_EXPANDED to the owning
 * VendorListFragment's setSheetState; slide progress is ignored.
 */
package com.lansano.otpublishers.headless.UI.fragment;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class SheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {

    public final VendorListFragment parentFragment;

    public SheetStateCallback(VendorListFragment fragment) {
        this.parentFragment = fragment;
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        // Do nothing.
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        // Every other state, including collapsed and dragging, is left alone.
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            parentFragment.setSheetState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}
