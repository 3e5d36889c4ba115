/*
 * Holds a single compile-time int id, for ub_annotations_menu.
 */
package com.lorrovia.sdk.ubform;

public final class MenuResources {
  public static final int ub_annotations_menu = 2131623937;
}
