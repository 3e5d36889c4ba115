/*
 * Prepares push registration by joining sender IDs into one comma-separated string, creating a
 * notification channel on API 26 and later, and storing the sender IDs and channel name in
 * preferences.
 */
package app.notify;

import app.net.SdkUtils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

public final class NotificationHelper {
    /**
     * Returns null when no values are given; otherwise ("a", "b") gives "a,b".
     */
    public static String joinStrings(String... values) {
        String result = null;
        if (values == null || values.length == 0) {
            return result;
        }

        StringBuilder joinedStrings = new StringBuilder(values[0]);
        for (int i = 1; i < values.length; i++) {
            joinedStrings.append(',').append(values[i]);
        }

        return joinedStrings.toString();
    }

    public static void createChannel(Context context, String channelName) {
        if(Build.VERSION.SDK_INT >= 26){
            // setup notification channel
            NotificationChannel channel = new NotificationChannel(
                    "default",
                    channelName,
                    NotificationManager.IMPORTANCE_DEFAULT);

            channel.setDescription("Dorderia notification ");

            NotificationManager notificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if(notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }
    }

    public static void startRegistration(Context context, String channel, String... senderId) {
        String senderIds = joinStrings(senderId);

        // Registration stops early only when the context is null and there are also no sender IDs;
        // either one alone lets it continue.
        if(context == null && TextUtils.isEmpty(senderIds)) {
            SdkUtils.logError("Failed to start FCM registration ");
            return;
        }

        if(TextUtils.isEmpty(channel)) {
            // An empty channel name falls back to MKTO, and that fallback is also what gets
            // stored.
            channel = "MKTO";
        }

        try {
            createChannel(context, channel);
            SdkUtils.putStringPref(context, "mkto.sender_id", senderIds );
            SdkUtils.putStringPref(context, "mkto.channel_name", channel );

        } catch (Exception e) {
            SdkUtils.logError("Failed to start FCM registration " + e.getMessage());
        }
    }
}
