/*
 * Holds one static int table indexed by Status.Type ordinal.
 */
package com.lorrovia.sdk.ubform.eventengine;

import com.lorrovia.sdk.ubform.eventengine.statuses.Status;

/**
 * Ordinal lookup table for switches over {@link Status.Type}.
 */
public final class LanguageSwitchMap {
    public static final int[] $SwitchMap$com$lorrovia$sdk$ubform$eventengine$statuses$Status$Type = new int[Status.Type.values().length];

    static {
        // Only LANGUAGE gets 1; every other ordinal keeps Java's default 0, so callers can tell it
        // apart.
        $SwitchMap$com$lorrovia$sdk$ubform$eventengine$statuses$Status$Type[Status.Type.LANGUAGE.ordinal()] = 1;
    }
}
