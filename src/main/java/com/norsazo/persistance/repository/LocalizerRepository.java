/*
 * Looks up localized strings by key in a SharedPreferenceManager named norsazo_localizer, through
 * one lazily created repository.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import com.norsazo.persistance.SharedPreferenceManager;

public class LocalizerRepository {

    public static LocalizerRepository localizerRepository;
    public final SharedPreferenceManager sharedPreferenceManager;


    public LocalizerRepository(Context context) {
        sharedPreferenceManager = new SharedPreferenceManager(context, "norsazo_localizer", Context.MODE_PRIVATE);
    }

    public static LocalizerRepository getInstance(Context context) {
        // Only the first call creates the instance.
        if (null == localizerRepository) {
            localizerRepository = new LocalizerRepository(context);
        }
        return localizerRepository;
    }


    public String getString(String key) {
        // Passes null as the default, so an absent key yields null rather than an empty string.
        return sharedPreferenceManager.getString(key, null);
    }

}
