package com.lorrovia.sdk.ubform.sdk.form;

import com.lorrovia.sdk.ubform.sdk.banner.BannerViewPosition;

/**
 * Case numbers by BannerViewPosition ordinal: TOP is 1, BOTTOM is 2, and any other constant stays
 * 0.
 */
public final class BannerPositionSwitchMap {
    public static final int[] $SwitchMap$com$lorrovia$sdk$ubform$sdk$banner$BannerViewPosition = new int[BannerViewPosition.values().length];

    static {
        $SwitchMap$com$lorrovia$sdk$ubform$sdk$banner$BannerViewPosition[BannerViewPosition.TOP.ordinal()] = 1;
        $SwitchMap$com$lorrovia$sdk$ubform$sdk$banner$BannerViewPosition[BannerViewPosition.BOTTOM.ordinal()] = 2;
    }
}
