/*
 * Lookup table sized to BannerPosition's constants that turns TOP into case 1 and BOTTOM into case
 * 2; any other ordinal reads 0.
 */
package com.lorrovia.sdk.ubform.sdk.form;

import com.lorrovia.sdk.ubform.sdk.banner.BannerPosition;

public final class BannerPositionSwitchMap {
    public static final int[] $SwitchMap$com$lorrovia$sdk$ubform$sdk$banner$BannerViewPosition = new int[BannerPosition.values().length];

    static {
        $SwitchMap$com$lorrovia$sdk$ubform$sdk$banner$BannerViewPosition[BannerPosition.TOP.ordinal()] = 1;
        $SwitchMap$com$lorrovia$sdk$ubform$sdk$banner$BannerViewPosition[BannerPosition.BOTTOM.ordinal()] = 2;
    }
}
