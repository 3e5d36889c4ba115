/*
 * When the preference center's sheet reaches the hidden state, calls its closeWithResult with 2;
 * sliding is ignored.
 */
package com.norsazo.views.fragments.onetrust;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class PreferenceSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final PreferenceCenterShowListener owner;
    public PreferenceSheetCallback(PreferenceCenterShowListener owner) {
        this.owner = owner;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            owner.preferenceCenter.closeWithResult(2);
        }
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {

    }
}
