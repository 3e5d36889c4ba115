// Stand-in for Firebase Cloud Messaging's message (com.google.firebase:firebase-messaging, not
// served): the data the push carried.
package com.google.firebase.messaging;

import java.util.Map;

public class RemoteMessage {

    private final Map<String, String> data;

    public RemoteMessage(Map<String, String> data) {
        this.data = data;
    }

    public Map<String, String> getData() {
        return data;
    }
}
