/*
 * Click handler that closes the given dialog when its view is tapped; it keeps a reference to the
 * activity, but the click only touches the dialog.
 */
package com.norsazo.views.activities;

import android.view.View;

import com.norsazo.framework.base.CustomMessageDialog;

public class BackButtonClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final CustomMessageDialog callback;

    public BackButtonClickListener(MainActivity activity, CustomMessageDialog callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        // Only the dialog is closed here, and nothing is routed through the activity.
        callback.closeDialog();
    }
}
