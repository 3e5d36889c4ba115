package com.norsazo.entity.myidea;

import java.util.Date;

/**
 * Converts between a Date and its timestamp as a long value.
 */

public class DateTypeConvertor {

    public DateTypeConvertor() {
        super();
    }

    /**
     * Null maps to null, not to the epoch.
     */
    public static Date fromTimestamp(Long value) {
        return value == null ? null : new Date(value);
    }

    /**
     * Null stays null; otherwise returns milliseconds since the epoch.
     */
    public static Long dateToTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }
}
