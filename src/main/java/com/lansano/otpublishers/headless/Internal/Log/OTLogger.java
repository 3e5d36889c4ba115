package com.lansano.otpublishers.headless.Internal.Log;

import android.util.Log;

/**
 * The consent SDK's log: each message goes to the Android log under the SDK's tag.
 */
public class OTLogger {

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }
}
