/*
 * Holds the vendor-list filter style that UIPropertyParser.parseVendorListProperty reads from its
 * "vendorListFilter" section; PurposeGroupAdapter reads the header text colour and font for each
 * filter row.
 */
package com.lansano.otpublishers.headless.UI.UIProperty;

/**
 * Style of the vendor list's purpose filter.
 */
public class FilterProperties {

    public String backgroundColor;
    public TextProperty headerTextProperty = new TextProperty();
    public ButtonProperties buttonProperty = new ButtonProperties();

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public TextProperty getHeaderTextProperty() {
        return headerTextProperty;
    }

    public ButtonProperties getButtonProperty() {
        return buttonProperty;
    }
}
