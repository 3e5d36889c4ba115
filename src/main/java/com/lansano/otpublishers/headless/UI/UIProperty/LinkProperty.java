/*
 * Holds the text styling of a single link as one TextProperty, which starts as an empty instance
 * and is included in toString.
 */
package com.lansano.otpublishers.headless.UI.UIProperty;

public class LinkProperty {
    public TextProperty linkTextProperty = new TextProperty();

    public TextProperty getLinkTextProperty() {
        return linkTextProperty;
    }

    public void setLinkTextProperty(TextProperty linkTextProperty) {
        this.linkTextProperty = linkTextProperty;
    }

    @Override
    public String toString() {
        return "LinkProperty{" +
                "linkTextProperty=" + linkTextProperty.toString() +
                '}';
    }
}
