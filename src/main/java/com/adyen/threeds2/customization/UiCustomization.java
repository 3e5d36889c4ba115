package com.adyen.threeds2.customization;

/**
 * How the app wants the challenge screen to look: the colour of its texts, or null for the
 * theme's.
 */
public final class UiCustomization {

    public Integer textColor;
}
