/*
 * Routes the back key of the vendor details dialog to VendorDetailsFragment.onBackKeyPressed. It
 * acts only on key release, so one press triggers it once.
 */
package com.lansano.otpublishers.headless.UI.fragment;

import android.content.DialogInterface;
import android.view.KeyEvent;

public class BackKeyListener implements DialogInterface.OnKeyListener  {
    public final VendorDialogShowListener showListener;

    public BackKeyListener(VendorDialogShowListener showListener) {
        this.showListener = showListener;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if(event.getAction() == KeyEvent.ACTION_UP && keyCode==KeyEvent.KEYCODE_BACK){
            VendorDetailsFragment.onBackKeyPressed(showListener.fragment);
        }

        // Returning false leaves the event unconsumed, so the dialog's own key handling still
        // runs.
        return false;
    }
}
