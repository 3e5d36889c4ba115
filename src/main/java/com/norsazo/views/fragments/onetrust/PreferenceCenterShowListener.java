/*
 * Sets up the preference center's bottom sheet once its dialog is shown. It stores the dialog, the
 * sheet view and the behavior on the fragment, and passes the dialog to bindBottomSheet. It also
 * blocks cancel by back key and by touching outside, and installs the back-key and hidden-state
 * callbacks.
 */
package com.norsazo.views.fragments.onetrust;

import android.content.DialogInterface;

import com.norsazo.uk.dulux.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class PreferenceCenterShowListener implements DialogInterface.OnShowListener{
    public final PreferenceCenterFragment preferenceCenter;

    public PreferenceCenterShowListener(PreferenceCenterFragment owner) {
        preferenceCenter = owner;
    }
    @Override
    public void onShow(DialogInterface dialogInterface) {
        preferenceCenter.bottomSheetDialog = (BottomSheetDialog) dialogInterface;
        PreferenceCenterFragment.bindBottomSheet(preferenceCenter, preferenceCenter.bottomSheetDialog);
        preferenceCenter.bottomSheet = preferenceCenter.bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        preferenceCenter.bottomSheetBehavior = BottomSheetBehavior.from(preferenceCenter.bottomSheet);
        preferenceCenter.bottomSheetDialog.setCancelable(false);
        preferenceCenter.bottomSheetDialog.setCanceledOnTouchOutside(false);
        // Using the sheet's measured height as the peek height means the collapsed state already
        // shows the whole sheet.
        preferenceCenter.bottomSheetBehavior.setPeekHeight(preferenceCenter.bottomSheet.getMeasuredHeight());
        preferenceCenter.bottomSheetDialog.setOnKeyListener(new DismissOnBackKeyListener(this));
        preferenceCenter.bottomSheetBehavior.addBottomSheetCallback(new PreferenceSheetCallback(this));
    }

}
