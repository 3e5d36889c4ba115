package com.norsazo.persistance;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The one store of the signed-in user's session values (tokens, session id, profile fields),
 * kept in a private preferences file of its own.
 */
public class EncryptedSharedPreferencesManager {
    private static final String FILE_NAME = "secure_preferences";

    private static EncryptedSharedPreferencesManager instance;

    private final SharedPreferences sharedPreferences;

    private EncryptedSharedPreferencesManager(Context context) {
        sharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized EncryptedSharedPreferencesManager getInstance(Context context) {
        if (instance == null) {
            instance = new EncryptedSharedPreferencesManager(context.getApplicationContext());
        }
        return instance;
    }

    public String getString(String key, String defaultValue) {
        return sharedPreferences.getString(key, defaultValue);
    }

    /** A null value removes the key. */
    public void putString(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }
}
