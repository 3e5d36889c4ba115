package com.lansano.otpublishers.headless.UI.UIProperty;

/**
 * Style of a text: colour, alignment (a View.TEXT_ALIGNMENT_* number as text) and font.
 */
public class TextProperty {

    public String textColor;
    public String textAlignment;
    public FontProperties fontProperty = new FontProperties();

    public String getTextColor() {
        return textColor;
    }

    public String getTextAlignment() {
        return textAlignment;
    }

    public FontProperties getFontProperty() {
        return fontProperty;
    }
}
