/*
 * Two static tables indexed by ScreenshotSource ordinal, each filled in the static initializer.
 */
package com.lorrovia.sdk.ubform.screenshot.annotation;

import com.lorrovia.sdk.ubform.screenshot.ScreenshotSource;

/**
 * Ordinal lookup tables for switches over {@link ScreenshotSource}.
 */
public final class ScreenshotSwitchMap {
    public static final int[] $SwitchMap$com$lorrovia$sdk$ubform$screenshot$ScreenshotSource = new int[ScreenshotSource.values().length];
    public static final int[] $SwitchMap$com$lorrovia$sdk$ubform$screenshot$ScreenshotSource$;

    static {
        $SwitchMap$com$lorrovia$sdk$ubform$screenshot$ScreenshotSource[ScreenshotSource.CAMERA.ordinal()] = 1;
        $SwitchMap$com$lorrovia$sdk$ubform$screenshot$ScreenshotSource[ScreenshotSource.GALLERY.ordinal()] = 2;
        // The second table is created here, after the first is filled, and reverses its numbering:
        // GALLERY gets 1 and CAMERA 2, where the first gave CAMERA 1 and GALLERY 2; DEFAULT stays
        // 0 in both.
        $SwitchMap$com$lorrovia$sdk$ubform$screenshot$ScreenshotSource$ = new int[ScreenshotSource.values().length];
        $SwitchMap$com$lorrovia$sdk$ubform$screenshot$ScreenshotSource$[ScreenshotSource.GALLERY.ordinal()] = 1;
        $SwitchMap$com$lorrovia$sdk$ubform$screenshot$ScreenshotSource$[ScreenshotSource.CAMERA.ordinal()] = 2;
    }
}
