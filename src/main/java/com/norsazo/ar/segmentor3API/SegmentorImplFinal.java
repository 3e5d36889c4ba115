package com.norsazo.ar.segmentor3API;

import android.graphics.Bitmap;
import android.util.Log;

import com.norsazo.ar.segmentor2API.LineEndPoints;
import com.norsazo.ar.segmentor2API.SeedPointAndColor;
import com.norsazo.ar.segmentorAPI.Segmentor;

import org.opencv.android.Utils;
import org.opencv.core.Core;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.Point;
import org.opencv.core.Rect;
import org.opencv.core.Scalar;
import org.opencv.core.Size;
import org.opencv.imgproc.Imgproc;

import java.util.ArrayList;
import java.util.List;

/**
 * Grows each seed's region over the photo by colour similarity (a flood fill on the smoothed Lab
 * image, stopped by masking tape lines and by colours far from the seed's), then paints it: the
 * region takes the paint's chroma, and its luma is the paint's luma plus the photo's shading
 * around the wall's mean luma. Later seeds paint over earlier ones where regions overlap.
 * <p>
 * The regions of the last call are cached and reused while the image differs from the cached one
 * by at most imageSimilarityThreshold (mean absolute Lab difference), every seed lies within
 * pointSimilarityThreshold pixels of its cached place and the lines are the same.
 */
public class SegmentorImplFinal implements Segmentor {
    private static final String TAG = "SegmentorImplFinal";
    // Largest step in lightness and in a, b between neighbouring pixels of one region (8-bit Lab).
    private static final double LIGHTNESS_STEP = 6;
    private static final double CHROMA_STEP = 3;
    // Farthest a region's a and b may drift from the seed's.
    private static final double CHROMA_RANGE = 24;
    // Tape lines are min(width, height) / this wide, and at least MIN_TAPE_WIDTH pixels.
    private static final int TAPE_WIDTH_DIVISOR = 150;
    private static final int MIN_TAPE_WIDTH = 3;
    // Upper bound for the shading gain of the dark wall shift.
    private static final double MAX_SHADING_GAIN = 3;

    private volatile boolean isDarkWallShiftEnabled;
    private volatile boolean isLightWallShiftEnabled;
    private final int smoothingRadius;
    private final float imageSimilarityThreshold;
    private final double pointSimilarityThreshold;

    private Mat cachedLab;
    private List<Point> cachedSeeds;
    private List<LineEndPoints> cachedLines;
    private List<Mat> cachedRegions;

    /**
     * @param enableYShift    always true from RecolorImage: the shading is kept as a luma offset
     * @param darkWallShift   strengthen the shading when a dark wall is painted lighter
     * @param lightWallShift  soften the shading when a light wall is painted darker
     * @param n               radius of the smoothing before the regions are grown
     */
    public SegmentorImplFinal(boolean enableYShift, boolean darkWallShift, boolean lightWallShift, int n, float imageSimilarityThreshold, double pointSimilarityThreshold) {
        this.isDarkWallShiftEnabled = darkWallShift;
        this.isLightWallShiftEnabled = lightWallShift;
        this.smoothingRadius = n;
        this.imageSimilarityThreshold = imageSimilarityThreshold;
        this.pointSimilarityThreshold = pointSimilarityThreshold;
    }

    @Override
    public Bitmap predictAndColorMultiTapSingleMask(Bitmap bitmap, List<SeedPointAndColor> seedPoints) {
        return predictAndColorMultiTapSingleMask(bitmap, seedPoints, new ArrayList<>());
    }

    @Override
    public synchronized Bitmap predictAndColorMultiTapSingleMask(Bitmap bitmap, List<SeedPointAndColor> seedPoints, ArrayList<LineEndPoints> maskingLines) {
        try {
            List<SeedPointAndColor> seeds = new ArrayList<>(seedPoints);
            List<LineEndPoints> lines = new ArrayList<>(maskingLines);
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();

            Mat rgba = new Mat();
            Utils.bitmapToMat(bitmap.getConfig() == Bitmap.Config.ARGB_8888 ? bitmap : bitmap.copy(Bitmap.Config.ARGB_8888, false), rgba);
            Mat rgb = new Mat();
            Imgproc.cvtColor(rgba, rgb, Imgproc.COLOR_RGBA2RGB);
            Mat smooth = new Mat();
            Imgproc.GaussianBlur(rgb, smooth, new Size(2 * smoothingRadius + 1, 2 * smoothingRadius + 1), 0);
            Mat lab = new Mat();
            Imgproc.cvtColor(smooth, lab, Imgproc.COLOR_RGB2Lab);

            List<Mat> regions = cachedRegionsFor(lab, seeds, lines);
            if (regions == null) {
                invalidateCache();
                Mat barriers = tapeBarriers(width, height, lines);
                regions = new ArrayList<>();
                for (SeedPointAndColor seed : seeds) {
                    regions.add(growRegion(lab, barriers, seed.tapPoint));
                }
                release(barriers);
                cachedLab = lab;
                cachedSeeds = new ArrayList<>();
                for (SeedPointAndColor seed : seeds) {
                    cachedSeeds.add(seed.tapPoint.clone());
                }
                cachedLines = lines;
                cachedRegions = regions;
            }

            Mat ycc = new Mat();
            Imgproc.cvtColor(rgb, ycc, Imgproc.COLOR_RGB2YCrCb);
            List<Mat> channels = new ArrayList<>();
            Core.split(ycc, channels);
            Mat luma = channels.get(0);

            Mat out = rgba.clone();
            for (int i = 0; i < seeds.size(); i++) {
                SeedPointAndColor seed = seeds.get(i);
                Mat region = regions.get(i);
                seed.validInArea = region != null;
                if (region != null) {
                    paintRegion(out, luma, region, seed);
                }
            }

            Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Utils.matToBitmap(out, result);
            // Frames come often and each Mat holds native memory, so the temporaries are freed
            // now rather than by the garbage collector.
            release(rgba, rgb, smooth, ycc, out);
            release(channels.toArray(new Mat[0]));
            if (lab != cachedLab) {
                release(lab);
            }
            return result;
        } catch (RuntimeException e) {
            Log.e(TAG, "Recolouring failed", e);
            return null;
        }
    }

    /** The cached regions when they still fit this image, seeds and lines; else null. */
    private List<Mat> cachedRegionsFor(Mat lab, List<SeedPointAndColor> seeds, List<LineEndPoints> lines) {
        if (cachedLab == null || cachedLab.rows() != lab.rows() || cachedLab.cols() != lab.cols()
                || cachedSeeds.size() != seeds.size() || cachedLines.size() != lines.size()) {
            return null;
        }
        for (int i = 0; i < seeds.size(); i++) {
            Point a = cachedSeeds.get(i);
            Point b = seeds.get(i).tapPoint;
            if (Math.hypot(a.x - b.x, a.y - b.y) > pointSimilarityThreshold) {
                return null;
            }
        }
        for (int i = 0; i < lines.size(); i++) {
            LineEndPoints a = cachedLines.get(i);
            LineEndPoints b = lines.get(i);
            if (!a.startPoint.equals(b.startPoint) || !a.endPoint.equals(b.endPoint)) {
                return null;
            }
        }
        Mat difference = new Mat();
        Core.absdiff(cachedLab, lab, difference);
        Scalar mean = Core.mean(difference);
        release(difference);
        if ((mean.val[0] + mean.val[1] + mean.val[2]) / 3 > imageSimilarityThreshold) {
            return null;
        }
        return cachedRegions;
    }

    /** A flood-fill mask (one pixel larger on each side) holding 1 on the tape lines. */
    private Mat tapeBarriers(int width, int height, List<LineEndPoints> lines) {
        Mat barriers = Mat.zeros(height + 2, width + 2, CvType.CV_8UC1);
        int thickness = Math.max(MIN_TAPE_WIDTH, Math.min(width, height) / TAPE_WIDTH_DIVISOR);
        for (LineEndPoints line : lines) {
            Point start = new Point(line.startPoint.x + 1, line.startPoint.y + 1);
            Point end = new Point(line.endPoint.x + 1, line.endPoint.y + 1);
            Imgproc.line(barriers, start, end, new Scalar(1), thickness);
        }
        return barriers;
    }

    /** The seed's region as a 0/255 mask of the image's size, or null when the seed cannot grow. */
    private Mat growRegion(Mat lab, Mat barriers, Point seedPoint) {
        int x = (int) seedPoint.x;
        int y = (int) seedPoint.y;
        if (x < 0 || y < 0 || x >= lab.cols() || y >= lab.rows()) {
            return null;
        }
        Mat mask = barriers.clone();
        Mat inner = mask.submat(1, lab.rows() + 1, 1, lab.cols() + 1);
        double[] seedLab = lab.get(y, x);
        Mat near = new Mat();
        Core.inRange(lab, new Scalar(0, seedLab[1] - CHROMA_RANGE, seedLab[2] - CHROMA_RANGE),
                new Scalar(255, seedLab[1] + CHROMA_RANGE, seedLab[2] + CHROMA_RANGE), near);
        Mat far = new Mat();
        Core.bitwise_not(near, far);
        inner.setTo(new Scalar(1), far);
        release(near, far);
        if (inner.get(y, x)[0] != 0) {
            release(inner, mask);
            return null;
        }
        Scalar step = new Scalar(LIGHTNESS_STEP, CHROMA_STEP, CHROMA_STEP);
        Imgproc.floodFill(lab, mask, new Point(x, y), new Scalar(0), new Rect(), step, step,
                4 | Imgproc.FLOODFILL_MASK_ONLY | (255 << 8));
        Mat region = new Mat();
        Core.compare(inner, new Scalar(255), region, Core.CMP_EQ);
        release(inner, mask);
        return region;
    }

    /** Paints the region of out in the seed's colour, keeping the shading of luma. */
    private void paintRegion(Mat out, Mat luma, Mat region, SeedPointAndColor seed) {
        Mat paint = new Mat(1, 1, CvType.CV_8UC3);
        paint.put(0, 0, new byte[]{(byte) seed.r, (byte) seed.g, (byte) seed.b});
        Mat paintYcc = new Mat();
        Imgproc.cvtColor(paint, paintYcc, Imgproc.COLOR_RGB2YCrCb);
        double[] paintValues = paintYcc.get(0, 0);
        double paintY = seed.meanY;
        double wallY = Math.max(1, Core.mean(luma, region).val[0]);

        Mat newLuma = new Mat();
        double gain = 1;
        if (isLightWallShiftEnabled && wallY > paintY) {
            gain = paintY / wallY;
        } else if (isDarkWallShiftEnabled && wallY < paintY) {
            gain = Math.min(MAX_SHADING_GAIN, paintY / wallY);
        }
        // newY = paintY + (Y - wallY) * gain
        luma.convertTo(newLuma, CvType.CV_8U, gain, paintY - wallY * gain);
        List<Mat> channels = new ArrayList<>();
        channels.add(newLuma);
        channels.add(new Mat(luma.size(), CvType.CV_8UC1, new Scalar(paintValues[1])));
        channels.add(new Mat(luma.size(), CvType.CV_8UC1, new Scalar(paintValues[2])));
        Mat ycc = new Mat();
        Core.merge(channels, ycc);
        Mat rgb = new Mat();
        Imgproc.cvtColor(ycc, rgb, Imgproc.COLOR_YCrCb2RGB);
        Mat painted = new Mat();
        Imgproc.cvtColor(rgb, painted, Imgproc.COLOR_RGB2RGBA);
        painted.copyTo(out, region);
        release(paint, paintYcc, newLuma, channels.get(1), channels.get(2), ycc, rgb, painted);
    }

    private static void release(Mat... mats) {
        for (Mat mat : mats) {
            if (mat != null) {
                mat.release();
            }
        }
    }

    @Override
    public synchronized void invalidateCache() {
        release(cachedLab);
        if (cachedRegions != null) {
            release(cachedRegions.toArray(new Mat[0]));
        }
        cachedLab = null;
        cachedSeeds = null;
        cachedLines = null;
        cachedRegions = null;
    }

    @Override
    public void setIsDarkWallShiftFlag(boolean isDarkWallShiftFlag) {
        isDarkWallShiftEnabled = isDarkWallShiftFlag;
    }

    @Override
    public void setIsLightWallShiftFlag(boolean isLightWallShiftFlag) {
        isLightWallShiftEnabled = isLightWallShiftFlag;
    }
}
