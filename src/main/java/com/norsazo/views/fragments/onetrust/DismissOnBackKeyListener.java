/*
 * On the back key, dismisses the preference center and removes it from DialogManager. It returns
 * false so the key event is not consumed.
 */
package com.norsazo.views.fragments.onetrust;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.norsazo.utils.DialogManager;

public class DismissOnBackKeyListener implements DialogInterface.OnKeyListener {

    public final PreferenceCenterShowListener owner;

    public DismissOnBackKeyListener(PreferenceCenterShowListener owner) {
        this.owner = owner;
    }
    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            owner.preferenceCenter.dismiss();
            DialogManager.getInstance().removeFragment(this.owner.preferenceCenter);
        }
        return false;
    }
}
