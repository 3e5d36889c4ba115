/*
 * Converts between colour formats and judges brightness. RGB fractions and hex strings become
 * Android colour ints. isLightColor and isLightHexColor use the same weighted-brightness test.
 * parseHexColor relies on normalizeHexColor to pad the input first.
 */
package com.norsazo.utils;

import android.graphics.Color;

public class ColorUtils {



    /**
     * Each component is a fraction from 0 to 1, scaled to 0–255 and truncated, so 0.5 gives 127.
     */
    public static int toRgbColor(double r, double g, double b) {
        return Color.rgb((int) (255 * r), (int) (255 * g), (int) (255 * b));
    }

    public static int parseHexColor(String hex) {
        String normalizedHex = normalizeHexColor(hex);
        // Only null input takes the white fallback; text that is not hex still makes parseColor
        // throw.
        return (normalizedHex == null) ? Color.parseColor("#ffffff") : Color.parseColor(normalizedHex);
    }

    public static boolean isLightColor(int color) {

        // Green weighs most. Pure red gives brightness 0.299, so darkness is 0.701 and the colour
        // counts as dark.
        double darkness = 1 - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        if (darkness < 0.5)
            return true;
        else
            return false;
    }

    /**
     * pads hex colour string with zeros and keeps its last six digits
     */
    public static String normalizeHexColor(String colorCode) {
        String colorCdeNormed = null;
        if (colorCode != null) {
            // Expects digits without '#'. For example, "fff" gives "#000fff" and "ff112233" gives
            // "#112233".
            colorCdeNormed = "#" + ("000000" + colorCode).substring(colorCode.length());
        }
        return colorCdeNormed;
    }

    /**
     * For a hex colour, calculate whether it's a light color
     */
    public static boolean isLightHexColor(String hexColor) {
        // Takes digits without '#'. Other text throws NumberFormatException. For example, "ffffff"
        // gives red, green and blue of 255, so darkness is 0 and the colour is light.
        int color = Integer.parseInt(hexColor, 16);
        double darkness = 1 - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        return (darkness < 0.5);
    }


}
