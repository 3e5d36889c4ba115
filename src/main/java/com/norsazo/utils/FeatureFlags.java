/*
 * Holds two public boolean flags that both start as true.
 */
package com.norsazo.utils;

public class FeatureFlags {
    public boolean firstFlag = true;
    public boolean secondFlag = true;
}
