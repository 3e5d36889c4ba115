/*
 * Sets up the list fragment's bottom sheet once its dialog is shown. It stores the dialog, its
 * design_bottom_sheet frame and that frame's BottomSheetBehavior on the fragment, blocks
 * cancelling, and adds back-key and hidden-state listeners that both call the fragment's dismiss
 * helper. Each getter reads what the setter before it stored, so these steps must keep their
 * order.
 */
package com.lansano.otpublishers.headless.UI.fragment;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class DialogShowListener implements DialogInterface.OnShowListener {

    public final OTSDKListFragment fragment;

    public DialogShowListener(OTSDKListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        OTSDKListFragment.setBottomSheetDialog(fragment, (BottomSheetDialog) dialog);
        OTSDKListFragment.setupBottomSheetOf(fragment, OTSDKListFragment.getBottomSheetDialog(fragment));

        OTSDKListFragment.setBottomSheetView(
                fragment, (FrameLayout) OTSDKListFragment.getBottomSheetDialog(fragment).findViewById(R.id.design_bottom_sheet));
        OTSDKListFragment.setBottomSheetBehavior(fragment, BottomSheetBehavior.from(OTSDKListFragment.getBottomSheetView(fragment)));

        // With cancelling and outside-touch closing turned off, the sheet closes only through the
        // key listener and hidden-state callback added below.
        OTSDKListFragment.getBottomSheetDialog(fragment).setCancelable(false);
        OTSDKListFragment.getBottomSheetDialog(fragment).setCanceledOnTouchOutside(false);

        // The peek height is set to the sheet's measured height, so the collapsed state shows the
        // whole sheet.
        OTSDKListFragment.getBottomSheetBehavior(fragment).setPeekHeight(
                OTSDKListFragment.getBottomSheetView(fragment).getMeasuredHeight());

        OTSDKListFragment.getBottomSheetDialog(fragment).setOnKeyListener(new BackKeyListener2(this));

        OTSDKListFragment.getBottomSheetBehavior(fragment).addBottomSheetCallback(new HiddenStateCallback2(this));
    }
}
