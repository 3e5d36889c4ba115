/*
 * Configures the vendor details bottom sheet once its dialog is shown. The dialog is stored on
 * VendorDetailsFragment and set up, the sheet view and behavior are then looked up and stored, and
 * callbacks and a back-key listener are attached. All state lives on the fragment and is reached
 * through its static accessors, so each step reads what the step before it wrote.
 */
package com.lansano.otpublishers.headless.UI.fragment;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class VendorDialogShowListener implements DialogInterface.OnShowListener  {
    public final VendorDetailsFragment fragment;

    public VendorDialogShowListener(VendorDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onShow(DialogInterface dialog) {

        // Must come first, because every later step fetches the dialog back from the fragment.
        VendorDetailsFragment.setBottomSheetDialog(fragment, (BottomSheetDialog) dialog);
        VendorDetailsFragment.setupBottomSheetOf(fragment, VendorDetailsFragment.getBottomSheetDialog(fragment));

        // Find BottomSheetDialog Layout
        VendorDetailsFragment.setBottomSheetView(fragment,
                (FrameLayout) VendorDetailsFragment.getBottomSheetDialog(fragment).findViewById(R.id.design_bottom_sheet));

        // Initialize BottomSheetBehavior
        VendorDetailsFragment.setBottomSheetBehavior(fragment, BottomSheetBehavior.from(VendorDetailsFragment.getBottomSheetView(fragment)));
        // Non-cancelable, so back presses and outside taps do not cancel the dialog; back presses
        // reach the fragment through BackKeyListener instead.
        VendorDetailsFragment.getBottomSheetDialog(fragment).setCancelable(false);

        // Register the fragment's bottom sheet callback
        VendorDetailsFragment.getBottomSheetBehavior(fragment).addBottomSheetCallback(VendorDetailsFragment.getBottomSheetCallback(fragment));

        VendorDetailsFragment.getBottomSheetDialog(fragment).setOnKeyListener(new BackKeyListener(this));
        VendorDetailsFragment.getBottomSheetBehavior(fragment).addBottomSheetCallback(new SheetStateCallback2(this));
    }
}
