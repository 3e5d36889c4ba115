package com.norsazo.ar.segmentor2API;

import org.opencv.core.Point;

/** A masking tape line, from startPoint to endPoint in image pixels. */
public class LineEndPoints {
    public Point startPoint;
    public Point endPoint;

    public LineEndPoints(Point startPoint, Point endPoint) {
        this.startPoint = startPoint;
        this.endPoint = endPoint;
    }

    public LineEndPoints(double startX, double startY, double endX, double endY) {
        this(new Point(startX, startY), new Point(endX, endY));
    }
}
