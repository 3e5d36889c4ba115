package com.lansano.otpublishers.headless.Internal;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;

public class StringUtils {

    /**
     * True for null, "" and the JSON text "null" that optString gives for a JSON null.
     */
    public static boolean isNullOrEmpty(String value) {
        return value == null || value.trim().isEmpty() || "null".equals(value);
    }

    /**
     * Opens the url in the browser. An empty url, or one no app can open, is only logged.
     */
    public static void openUrl(Context context, String url) {
        if (isNullOrEmpty(url)) {
            OTLogger.warn("OneTrust", "no url to open");
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (RuntimeException e) {
            OTLogger.error("OneTrust", "cannot open " + url + ": " + e.getMessage());
        }
    }
}
