package com.lorrovia.sdk.ubform.sdk.page;

public enum PageType {
    /**
     * String value for a banner
     */
    BANNER("banner"),

    /**
     * String value for a form
     */
    FORM("form"),

    /**
     * String value for an end page
     */
    END("end"),
    /**
     * String value for a toast
     */
    TOAST("toast");
    /**
     * Lowercase string for each page type, returned unchanged by getValue.
     */
    public final String value;

    PageType(String s) {
        value = s;
    }

    public String getValue() {
        return value;
    }
}
