/*
 * Image origins with string values; GALLERY's value is "library", so match on value, not name.
 */
package com.lorrovia.sdk.ubform.screenshot;

public enum ScreenshotSource {
    CAMERA("camera"),
    GALLERY("library"),
    DEFAULT("default");

    public final String value;

    ScreenshotSource(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
