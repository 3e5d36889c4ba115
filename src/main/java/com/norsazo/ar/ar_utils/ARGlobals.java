package com.norsazo.ar.ar_utils;

import android.content.Context;

/** State shared by the visualiser's classes. */
public class ARGlobals {
    public static Context currentContext;
    // When the frame now being recoloured was taken (SystemClock.elapsedRealtime).
    public static volatile long globalTimeMillisStart;
    // Cached copy of the asset given to ARUtils.getFileReadDataAssetFolder.
    public static String prototxtPath;
}
