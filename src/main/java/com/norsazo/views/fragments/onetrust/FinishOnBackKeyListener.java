/*
 * On the back key, finishes the activity hosting the cookie banner. It returns false, leaving the
 * key event unconsumed.
 */
package com.norsazo.views.fragments.onetrust;

import android.content.DialogInterface;
import android.view.KeyEvent;

public class FinishOnBackKeyListener implements DialogInterface.OnKeyListener {

    public final BannerShowListener owner;

    public FinishOnBackKeyListener(BannerShowListener owner) {
        this.owner = owner;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            owner.banner.getActivity().finish();
        }
        return false;
    }
}
