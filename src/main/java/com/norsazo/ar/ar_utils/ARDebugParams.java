package com.norsazo.ar.ar_utils;

/** Live visualiser settings and readings, shown and changed in SimpleARDebugWindow. */
public class ARDebugParams {
    // Each live frame takes at least this many milliseconds.
    private volatile int delayValue;
    // Filter (smooth) frames when they are scaled.
    private volatile boolean otsuFlag = true;
    // Show the seed points, and allow live mode on any device.
    private volatile boolean showPoints;
    private volatile int frameImageWidth;
    private volatile int frameImageHeight;
    private volatile String timeTakenPerFrame = "";

    public int getDelayValue() {
        return delayValue;
    }

    public boolean isOTSUFlag() {
        return otsuFlag;
    }

    public void setOTSUFlag(boolean otsuFlag) {
        this.otsuFlag = otsuFlag;
    }

    public boolean showPoints() {
        return showPoints;
    }

    public void setShowPoints(boolean showPoints) {
        this.showPoints = showPoints;
    }

    public void setFrameImageWidth(int frameImageWidth) {
        this.frameImageWidth = frameImageWidth;
    }

    public void setFrameImageHeight(int frameImageHeight) {
        this.frameImageHeight = frameImageHeight;
    }

    public void setTimeTakenPerFrame(String timeTakenPerFrame) {
        this.timeTakenPerFrame = timeTakenPerFrame;
    }

    @Override
    public String toString() {
        return "frame " + frameImageWidth + "x" + frameImageHeight + ", " + timeTakenPerFrame + " fps";
    }
}
