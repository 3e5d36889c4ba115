package com.norsazo.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time stamps as the app stores them: ideas keep milliseconds since the epoch, market data keeps
 * the text form "yyyy-MM-dd HH:mm:ss" that MarketDataProcessor parses.
 */
public class DateFormatUtils {

    public static long getCurrentTimeStamp() {
        return System.currentTimeMillis();
    }

    public static String formatDate(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(date);
    }
}
