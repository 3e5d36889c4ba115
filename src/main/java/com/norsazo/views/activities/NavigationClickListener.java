/*
 * Click handler that closes the given dialog when tapped; the activity reference is stored, but
 * the click only closes the dialog.
 */
package com.norsazo.views.activities;

import android.view.View;

import com.norsazo.framework.base.CustomMessageDialog;

public class NavigationClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final CustomMessageDialog callback;

    public NavigationClickListener(MainActivity activity, CustomMessageDialog callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        callback.closeDialog();
    }
}
