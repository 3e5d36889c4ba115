package com.norsazo.ar.models;

/** The centre of a masking tape node, in the image view's pixels. */
public class MaskTapeSeedInfo {
    private final float x;
    private final float y;

    public MaskTapeSeedInfo(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
