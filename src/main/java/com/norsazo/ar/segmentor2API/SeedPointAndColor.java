package com.norsazo.ar.segmentor2API;

import org.opencv.core.Point;

/**
 * A tapped seed point (x = column, y = row in the image being recoloured) with the paint colour
 * for the region grown from it. meanY is the paint colour's luma. The segmentor clears validInArea
 * when the point lies outside the image or on a masking tape line.
 */
public class SeedPointAndColor {
    public Point tapPoint;
    public int r;
    public int g;
    public int b;
    public double meanY;
    public boolean outside;
    public boolean validInArea = true;

    public SeedPointAndColor(Point tapPoint, int[] rgb, int meanY) {
        this.tapPoint = tapPoint;
        this.r = rgb[0];
        this.g = rgb[1];
        this.b = rgb[2];
        this.meanY = meanY;
    }

    /** The luma of the colour is worked out here. */
    public SeedPointAndColor(Point tapPoint, int[] rgb) {
        this(tapPoint, rgb, (int) Math.round(0.299 * rgb[0] + 0.587 * rgb[1] + 0.114 * rgb[2]));
    }
}
