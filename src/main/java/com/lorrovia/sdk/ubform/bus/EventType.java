/*
 * Lists the two tags an EventBus2 post can carry.
 */
package com.lorrovia.sdk.ubform.bus;

public enum EventType {
  SCREENSHOT_SELECTED,
  CLIENT_BEHAVIOR
}
