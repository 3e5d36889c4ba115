package com.norsazo.views.activities;

import android.view.View;

public class HomeClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public HomeClickListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Does nothing until appSettings is ready. It then disables the home button and sets the
     * LorroviaUtils page to "Home".
     */
    @Override
    public void onClick(View view) {
        if (activity.appSettings.isFeedbackEnabled()) {
            MainActivity.accessBinding(activity).mainFeedback.setEnabled(false);
            MainActivity.accessLorroviaUtils(activity).showFormForScreen("Home");
        }
    }
}
