package com.lansano.otpublishers.headless.UI.UIProperty;

/**
 * Font of a text: family name, style (a Typeface style number as text) and size in sp.
 */
public class FontProperties {

    public String fontName;
    public String fontTextStyle;
    public String fontSize;

    public String getFontName() {
        return fontName;
    }

    public String getFontTextStyle() {
        return fontTextStyle;
    }

    public String getFontSize() {
        return fontSize;
    }
}
