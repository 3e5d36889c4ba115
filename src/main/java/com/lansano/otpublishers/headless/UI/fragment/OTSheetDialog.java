package com.lansano.otpublishers.headless.UI.fragment;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Bottom sheet dialog of the vendor details; it is dismissed once its sheet is hidden (see
 * DismissOnHiddenCallback, registered by VendorDialogShowListener).
 */
public class OTSheetDialog extends BottomSheetDialog {

    public OTSheetDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }
}
