/*
 * Fetches a localised string by key from the LocalizerRepository instance obtained for the given
 * context.
 */
package com.norsazo.utils;

import android.content.Context;

import com.norsazo.persistance.repository.LocalizerRepository;

public class LocalizerUtils {

    public static String getLocalizedString(Context context,String key){
        return LocalizerRepository.getInstance(context).getString(key);
    }

}
