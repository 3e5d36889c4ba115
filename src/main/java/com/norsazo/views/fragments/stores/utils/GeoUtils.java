/*
 * Static helpers that compute the distance between two latitude/longitude points, given in
 * degrees, with the spherical law of cosines, plus degree/radian conversion.
 */
package com.norsazo.views.fragments.stores.utils;

public class GeoUtils {

    // Great-circle distance in statute miles, converted for unit "K" (kilometres),
    // "N" (nautical miles) or "me" (metres), rounded to two decimals
    public static double distance(double lat1, double lon1, double lat2, double lon2, String unit) {
        double theta = lon1 - lon2;
        double dist = Math.sin(toRadians(lat1)) * Math.sin(toRadians(lat2))
                + Math.cos(toRadians(lat1)) * Math.cos(toRadians(lat2))
                * Math.cos(toRadians(theta));
        dist = Math.acos(dist);
        dist = toDegrees(dist);
        // One degree of arc is 60 nautical miles and 1.1515 converts those to statute miles, so 1°
        // gives 69.09 miles.
        dist = dist * 60 * 1.1515;
        // A null unit throws NullPointerException here; any other unrecognised string leaves the
        // result in miles.
        if (unit.equalsIgnoreCase("K")) {
            dist = dist * 1.609344;
        } else if (unit.equalsIgnoreCase("N")) {
            dist = dist * 0.8684;
        } else if (unit.equalsIgnoreCase("me")) {
            dist = dist * 1609.34d;
        }
        // Rounds to hundredths: 12.3456 becomes 1234.56, rounds to 1235, then divides back to
        // 12.35.
        dist = (double) Math.round(dist * 100d) / 100d;
        return dist;
    }

    public static double toRadians(double deg) {
        return (deg * Math.PI / 180.0);
    }

    public static double toDegrees(double rad) {
        return (rad * 180.0 / Math.PI);
    }
}
