// Stand-in for Firebase Cloud Messaging's service (com.google.firebase:firebase-messaging, not
// served). Called members only. No push server reaches this host: the system starts the service
// and hands it messages and tokens through these two methods.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }
}
