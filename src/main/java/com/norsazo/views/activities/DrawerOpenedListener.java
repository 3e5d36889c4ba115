/*
 * Drawer listener that records a "Menu" screen view, attributed to MainActivity, each time the
 * drawer finishes opening; other drawer events keep the empty defaults.
 */
package com.norsazo.views.activities;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.norsazo.analytics.FirebaseTracker;

public class DrawerOpenedListener extends DrawerLayout.SimpleDrawerListener {
    public final MainActivity activity;

    public DrawerOpenedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        FirebaseTracker.getInstance().trackScreen("Menu", MainActivity.class);
    }
}
