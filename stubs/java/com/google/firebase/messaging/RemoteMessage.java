/*
 * Stand-in for Firebase Cloud Messaging's RemoteMessage (not served by Maven Central): a push
 * message whose data payload is the string extras of the Bundle it was built from.
 */
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {

  private final Bundle bundle;

  public RemoteMessage(Bundle bundle) {
    this.bundle = bundle;
  }

  public Map<String, String> getData() {
    Map<String, String> data = new HashMap<>();
    for (String key : bundle.keySet()) {
      Object value = bundle.get(key);
      if (value instanceof String) {
        data.put(key, (String) value);
      }
    }
    return data;
  }
}
