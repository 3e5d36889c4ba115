/*
 * Bottom-sheet callback added by VendorDialogShowListener. Its state-change and slide handlers do
 * nothing, so registering it leaves the sheet's behaviour unchanged.
 */
package com.lansano.otpublishers.headless.UI.fragment;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class SheetStateCallback2 extends BottomSheetBehavior.BottomSheetCallback  {
    public SheetStateCallback2(VendorDialogShowListener showListener) {

    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {

    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {

    }
}
