/*
 * One-shot drawer listener: when the drawer finishes closing it navigates to index 2 with the
 * stored bundle.
 */
package com.norsazo.views.activities;

import android.os.Bundle;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

public class DrawerClosedListener extends DrawerLayout.SimpleDrawerListener {
    public final MainActivity activity;
    public final Bundle bundle;
    public final DrawerLayout drawerLayout;

    public DrawerClosedListener(MainActivity activity, Bundle bundle, DrawerLayout drawerLayout) {
        this.activity = activity;
        this.bundle = bundle;
        this.drawerLayout = drawerLayout;
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        super.onDrawerClosed(drawerView);
        activity.onNavigate(2, bundle);
        // Removing itself after the first close stops later closes from navigating again.
        drawerLayout.removeDrawerListener(this);
    }
}
