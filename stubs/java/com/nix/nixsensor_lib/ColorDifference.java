// Stand-in for the colour sensor library's colour difference (the sensor SDK is not served by
// any registry reached here). Called members only.
package com.nix.nixsensor_lib;

public class ColorDifference {

    /** The CIE 1976 colour difference ΔE*ab: the distance between two CIELAB colours (L*, a*, b*). */
    public static double deltaE(double[] lab1, double[] lab2) {
        double dL = lab1[0] - lab2[0];
        double da = lab1[1] - lab2[1];
        double db = lab1[2] - lab2[2];
        return Math.sqrt(dL * dL + da * da + db * db);
    }
}
