package com.dorderia.state;

/**
 * Global SDK class state
 */
public final class SdkState {

  /**
   * Static, so one flag is shared by the whole process rather than per instance.
   */
  public static boolean enabled;
}
