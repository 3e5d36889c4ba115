package com.norsazo.ar.models;

/** A seed point of a visualisation as it is saved: its place in the image and its paint colour. */
public class SeedPointWithColor {
    private final double xPos;
    private final double yPos;
    private final int r;
    private final int g;
    private final int b;
    private String colorUid;

    public SeedPointWithColor(double xPos, double yPos, int r, int g, int b) {
        this.xPos = xPos;
        this.yPos = yPos;
        this.r = r;
        this.g = g;
        this.b = b;
    }

    public double getXPos() {
        return xPos;
    }

    public double getYPos() {
        return yPos;
    }

    public int getR() {
        return r;
    }

    public int getG() {
        return g;
    }

    public int getB() {
        return b;
    }

    public String getColorUid() {
        return colorUid;
    }
}
