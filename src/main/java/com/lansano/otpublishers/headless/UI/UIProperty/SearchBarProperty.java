/*
 * Plain holder whose fields UIPropertyParser sets one by one from the "searchBar" object of the
 * "sdkList" section; a missing key, or a missing searchBar object, leaves the field null.
 */
package com.lansano.otpublishers.headless.UI.UIProperty;

/**
 * Style of a list's search bar.
 */
public class SearchBarProperty {

    public String textColor;
    public String hintTextColor;
    public String searchIconColor;
    public String closeIconColor;
    /**
     * Width and radius keep the JSON value as text, so a number such as 2 is stored as "2".
     */
    public String borderWidth;
    public String borderColor;
    public String cornerRadius;
    public String backgroundColor;

    public String getTextColor() {
        return textColor;
    }

    public String getHintTextColor() {
        return hintTextColor;
    }

    public String getSearchIconColor() {
        return searchIconColor;
    }

    public String getCloseIconColor() {
        return closeIconColor;
    }

    public String getBorderWidth() {
        return borderWidth;
    }

    public String getBorderColor() {
        return borderColor;
    }

    public String getCornerRadius() {
        return cornerRadius;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }
}
