package com.norsazo;

/** Ids of the data-binding variables; the app's layouts declare none, so only _all stands. */
public class BR {
  public static final int _all = 0;
}
