/*
 * Declares a bus that posts any payload tagged with an EventType.
 */
package com.lorrovia.sdk.ubform.bus;

import org.jetbrains.annotations.NotNull;

public interface EventBus2 {
  <T> void post(@NotNull EventType eventType, @NotNull T payload);
}
