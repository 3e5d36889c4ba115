package com.norsazo.service;

import com.norsazo.framework.dorderia.DorderiaManager;
import com.norsazo.utils.ConfigPreferences;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.dorderia.Dorderia;
import com.dorderia.DorderiaConfig;

public class DorderiaFirebaseMessagingService extends FirebaseMessagingService {
  @Override
  public void onMessageReceived(RemoteMessage remoteMessage) {
    ConfigPreferences configPreferences = new ConfigPreferences(this.getApplicationContext());
    // When Dorderia is turned off in ConfigPreferences, incoming pushes are dropped and nothing is
    // shown.
    if (!configPreferences.isDorderiaEnabled()){
      return;
    }
    Dorderia dorderia = Dorderia.getInstance(this.getApplicationContext());
    DorderiaConfig.Notification notification = new DorderiaConfig.Notification();
    notification.setNotificationSmallIcon(2131231115);
    dorderia.setNotificationConfig(notification);
    dorderia.showPushNotification(remoteMessage);
  }

  @Override
  public void onNewToken(String token) {
    // The new token is passed to both the Dorderia SDK and DorderiaManager, so both hold the same
    // value.
    super.onNewToken(token);
    Dorderia dorderia = Dorderia.getInstance(this.getApplicationContext());
    dorderia.setPushNotificationToken(token);
    DorderiaManager.getInstance().setPushToken(token);
  }
}
