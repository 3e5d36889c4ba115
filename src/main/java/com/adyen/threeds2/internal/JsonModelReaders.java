package com.adyen.threeds2.internal;

import com.adyen.threeds2.customization.UiCustomization;

/**
 * The challenge screen's configuration: the UI customization, if the app gave one.
 */
public final class JsonModelReaders {

    public static final JsonModelReaders INSTANCE = new JsonModelReaders();

    public UiCustomization uiCustomization;

    public UiCustomization getUiCustomization() {
        return uiCustomization;
    }
}
