/*
 * Sets up the banner's bottom sheet once its dialog is shown. It stores the dialog, the sheet view
 * and the behavior on the fragment, makes the dialog non-cancelable, and installs the back-key and
 * state callbacks.
 */
package com.norsazo.views.fragments.onetrust;

import android.content.DialogInterface;

import com.norsazo.uk.dulux.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class BannerShowListener implements DialogInterface.OnShowListener {

    public final CookieBannerFragment banner;

    public BannerShowListener(CookieBannerFragment owner) {
        banner = owner;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        banner.dialog = (BottomSheetDialog) dialogInterface;
        banner.bottomSheetLayout = banner.dialog.findViewById(R.id.design_bottom_sheet);
        banner.dialog.setCancelable(false);
        banner.bottomSheetBehavior = BottomSheetBehavior.from(banner.bottomSheetLayout);
        // The peek height is 40% of the display height; for example, a 2000-pixel display gives
        // 800 pixels.
        banner.bottomSheetBehavior.setPeekHeight((int) (CookieBannerFragment.displayHeightOf(banner) * 0.4));
        banner.dialog.setOnKeyListener(new FinishOnBackKeyListener(this));
        banner.bottomSheetBehavior.addBottomSheetCallback(new BannerSheetCallback(this));
    }
}
