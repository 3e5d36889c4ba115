/*
 * Holds one process-wide FirebaseAnalytics handle. initialize binds it to a MainActivity and must
 * run before logEvent or trackScreen, because both use the fields it sets.
 */
package com.norsazo.analytics;

import android.os.Bundle;

import java.lang.ref.WeakReference;

import com.norsazo.views.activities.MainActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

public class FirebaseTracker {

    public static FirebaseTracker instance;
    public FirebaseAnalytics firebaseAnalytics;
    /**
     * Weak, so the tracker does not keep the activity alive; trackScreen skips reporting once the
     * activity has been collected.
     */
    private WeakReference<MainActivity> activityRef;

    public static synchronized FirebaseTracker getInstance() {
        if (instance == null) instance = new FirebaseTracker();
        return instance;
    }

    public void initialize(MainActivity context) {
        this.activityRef = new WeakReference<>(context);
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    public void logEvent(String event, Bundle bundle) {
        firebaseAnalytics.logEvent(event, bundle);
    }

    public void trackScreen(String event, Class clazz) {
        MainActivity current = activityRef.get();
        if (current != null) {
            // The screen class is reported as "AN" plus the simple class name, e.g.
            // "ANHomeFragment".
            firebaseAnalytics.setCurrentScreen(current, event, "AN" + clazz.getSimpleName());
        }
    }
}
