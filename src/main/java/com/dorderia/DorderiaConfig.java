package com.dorderia;

/**
 * Settings the app hands to the SDK.
 */
public final class DorderiaConfig {

  /**
   * How push notifications look.
   */
  public static final class Notification {

    public int smallIcon = android.R.drawable.sym_def_app_icon;

    public void setNotificationSmallIcon(int smallIcon) {
      this.smallIcon = smallIcon;
    }
  }
}
