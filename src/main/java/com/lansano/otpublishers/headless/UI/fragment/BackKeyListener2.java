/*
 * Handles keys on the list fragment's bottom-sheet dialog: releasing back sends an action event to
 * the fragment's event listener, then calls the fragment's sheet-dismiss helper.
 */
package com.lansano.otpublishers.headless.UI.fragment;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.lansano.otpublishers.headless.Internal.Event.ActionEvent;

public class BackKeyListener2 implements DialogInterface.OnKeyListener {

    public final DialogShowListener listener;

    public BackKeyListener2(DialogShowListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Only key-up is matched, so this runs once per press; the preceding key-down returns
        // false and is not consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
        ) {
            OTSDKListFragment.getEventListener(listener.fragment).onEvent(new ActionEvent(13));
            OTSDKListFragment.dismissSheetOf(listener.fragment, 3);
            return true;
        }
        return false;
    }
}
