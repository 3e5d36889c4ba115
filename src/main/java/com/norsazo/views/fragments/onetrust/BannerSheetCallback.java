/*
 * Dismisses the cookie banner fragment once its bottom sheet reaches the hidden state, reaching
 * the fragment through the BannerShowListener that created this callback; sliding is ignored.
 */
package com.norsazo.views.fragments.onetrust;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class BannerSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final BannerShowListener owner;

    public BannerSheetCallback(BannerShowListener owner) {
        this.owner = owner;
    }
    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            owner.banner.dismiss();
        }
    }


    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {

    }
}
