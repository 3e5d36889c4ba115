package com.lansano.otpublishers.headless.UI.UIProperty;

/**
 * Style of a button: text colour and font, and the background shape (fill, border, corner radius).
 */
public class ButtonProperties {

    public String textColor;
    public String backgroundColor;
    public String borderWidth;
    public String borderColor;
    public String cornerRadius;
    public FontProperties fontProperty = new FontProperties();

    public String getTextColor() {
        return textColor;
    }

    public String getBackgroundColor() {
        return backgroundColor;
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

    public FontProperties getFontProperty() {
        return fontProperty;
    }
}
