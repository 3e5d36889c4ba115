/*
 * Converts number text between the locale's decimal separator, read from localised strings, and
 * the "." form used for parsing. Currency and measurements each have their own separator key.
 */
package com.norsazo.utils;

import android.content.Context;

public class NumberFormatUtils {

    public static String normalizeCurrency(String string, Context context) {
        // String.replace swaps every occurrence, so "2,5" with separator "," becomes "2.5".
        return string.replace(LocalizerUtils.getLocalizedString(context,"ecommerce_currencyseparator"), ".").trim();
    }

    public static String formatCurrency(String string, Context context) {
        return string.replace(".", LocalizerUtils.getLocalizedString(context,"ecommerce_currencyseparator")).trim();
    }

    public static String normalizeMeasurement(String string, Context context) {
        return string.replace(LocalizerUtils.getLocalizedString(context, "paintcalculator_measurementseparator"), ".").trim();
    }

    public static String formatMeasurement(String string, Context context) {
        return string.replace(".", LocalizerUtils.getLocalizedString(context, "paintcalculator_measurementseparator")).trim();
    }

    public static Double parseNumber(String string, Context context) {
        Double result = 0d;

        // Text with no digit returns 0.0 without parsing, so "abc" gives 0. Text with a digit that
        // is still not a valid number, such as "2.5 m", makes Double.valueOf throw
        // NumberFormatException.
        if(string.matches(".*\\d.*")){
            string = normalizeMeasurement(string, context).trim();
            result = Double.valueOf(string);
        }

        return result;
    }
}
