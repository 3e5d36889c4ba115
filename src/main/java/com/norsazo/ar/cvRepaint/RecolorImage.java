package com.norsazo.ar.cvRepaint;

import android.app.Activity;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.SystemClock;

import com.norsazo.ar.ar_utils.ARGlobals;
import com.norsazo.ar.ar_utils.ARObservables;
import com.norsazo.ar.models.SeedPointWithColor;
import com.norsazo.ar.segmentor2API.LineEndPoints;
import com.norsazo.ar.segmentor2API.SeedPointAndColor;
import com.norsazo.ar.segmentor3API.SegmentorImplFinal;
import com.norsazo.ar.segmentorAPI.Segmentor;
import com.norsazo.utils.FeatureFlags;
import com.norsazo.utils.Logger;

import java.util.ArrayList;
import java.util.List;

import org.opencv.android.BaseLoaderCallback;
import org.opencv.android.LoaderCallbackInterface;
import org.opencv.android.OpenCVLoader;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.Point;
import org.opencv.core.Scalar;
import org.opencv.imgproc.Imgproc;

/**
 * Keeps the tapped seed points, the device angles at each tap, and the segmentors that recolour
 * bitmaps with them. Entry i of mOriginalSeedPointColorValues, mTapPitchSensorValues and
 * mTapRollSensorValues belong to the same tap, so code that adds or removes one entry must do the
 * same to the others.
 */
public class RecolorImage implements SensorEventListener {
    public static volatile RecolorImage instance;
    public volatile Segmentor mSegmentor;
    public volatile Segmentor mFrameSegmentor;
    public static final String TAG = "ARRecolor::";
    public BaseLoaderCallback mLoaderCallback;

    public int mCurrentImageWidth;
    public int mCurrentImageHeight;
    public List<Scalar> mOriginalTapColor;
    public List<Scalar> mTrackedTapColor;

    //new segmentor stuff
    public static volatile List<SeedPointAndColor> mOriginalSeedPointColorValues;
    public static volatile List<SeedPointAndColor> mTrackedSeedPointsColorList;
    public int mSeedpointsThreshold;

    // Expanded masking lines for edges case.
    public volatile ArrayList<LineEndPoints> extendedMaskingLines;
    public static final int EXTENSION_WIDTH_DIVISOR = 45;

    //sensor stuff
    public float[] mOrientation = new float[3];
    public volatile float currentRoll;
    public volatile float currentPitch;
    public volatile float currentYaw;
    public boolean needRecolor;
    public volatile List<Float> mTapRollSensorValues;
    public volatile List<Float> mTapPitchSensorValues;
    public int worldAxisX;
    public int worldAxisZ;
    public float multiplicativeFactorX; //f(W) := W / Wfactor
    public float multiplicativeFactorXDivisor; // Wfactor
    public float multiplicativeFactorY; //f(H) := H / Hfactor
    public float multiplicativeFactorYDivisor; // Hfactor
    public Mat mRGBPixel;
    public Mat mYCCPixel;
    public double y;
    public double cb;

    //Segmentor variables:
    public boolean mEnableYShift;
    public boolean isDarkWallShiftEnabled;
    public boolean isLightWallShiftEnabled;
    public double cr;
    public double[] resultBytes;
    public final int mCurrentNValue;

    //loop index shared by the methods below
    public int i;
    public int j;
    public Mat mCurrentImageMat;

    //Settings for image similarity and change
    public float imageSimilarityThreshold;
    public double pointSimilarityThreshold;

    public volatile List<LineEndPoints> mMaskTapeLines;
    public int mRemapImageWidth;

    public FeatureFlags featureSwitch = new FeatureFlags();

    public RecolorImage(Activity activity) {
        resultBytes = new double[3];
        mLoaderCallback = new BaseLoaderCallback(activity.getApplicationContext()) {

            @Override
            public void onManagerConnected(int status) {
                if (status == LoaderCallbackInterface.SUCCESS) {

                    Logger.logInfo(TAG, "OpenCV loaded successfully");

                    mRGBPixel = new Mat(1, 1, CvType.CV_8UC3);
                    mYCCPixel = new Mat(1, 1, CvType.CV_8UC3);

                } else {

                    super.onManagerConnected(status);
                }
            }
        };

        // With the bundled library the callback runs here before the constructor returns. With
        // initAsync the pixel Mats stay null until it fires, and convertColorRGBtoYCC needs them.
        if (!OpenCVLoader.initDebug()) {

            Logger.logError(TAG, "Internal OpenCV library not found. Using OpenCV Manager for initialization");
            OpenCVLoader.initAsync("3.0.0", activity.getApplicationContext(), mLoaderCallback);

        } else {

            Logger.logError(TAG, "OpenCV library found inside package. Using it!");

            mLoaderCallback.onManagerConnected(LoaderCallbackInterface.SUCCESS);
        }

        mSeedpointsThreshold = 5;
        needRecolor = false;
        mCurrentNValue = 2;
        mOriginalSeedPointColorValues = new ArrayList<>();
        mOriginalTapColor = new ArrayList<>();
        mTrackedTapColor = new ArrayList<>();
        mTapPitchSensorValues = new ArrayList<>();
        mTapRollSensorValues = new ArrayList<>();
        mTrackedSeedPointsColorList = new ArrayList<>();
        mMaskTapeLines = new ArrayList<>();

        //Segmentor settings:
        mEnableYShift = true;
        isLightWallShiftEnabled = true;

        mCurrentImageMat = new Mat();

        // Flags and thresholds are passed by value at construction. isDarkWallShiftEnabled and
        // both thresholds still hold their defaults here, and later flag changes go through the
        // setters.
        mSegmentor = new SegmentorImplFinal(mEnableYShift, isDarkWallShiftEnabled, isLightWallShiftEnabled, mCurrentNValue, imageSimilarityThreshold, pointSimilarityThreshold);
        mFrameSegmentor = new SegmentorImplFinal(mEnableYShift, isDarkWallShiftEnabled, isLightWallShiftEnabled, mCurrentNValue, imageSimilarityThreshold, pointSimilarityThreshold);
    }

    /**
     * Replaces the originals with their remapped copies for this size. Points falling outside are
     * dropped.
     */
    public void checkPointsPhotoModeSegmentor(int width, int height) {
        //remap points to this new image
        updateTrackedPointsSegmentor(width, height);
        //set points to be used as 'original'
        mOriginalSeedPointColorValues.clear();
        mOriginalSeedPointColorValues.addAll(mTrackedSeedPointsColorList);
    }

    //Update / reduce list of new points. Remove the oldest point
    public void checkListThresholdSegmentor() {
        // Removes only one entry per call. Each tap adds one, so the size stays at most
        // mSeedpointsThreshold: the sixth tap gives 6 > 5, and the oldest is dropped back to 5.
        if (mOriginalSeedPointColorValues.size() > mSeedpointsThreshold) {
            mTapPitchSensorValues.remove(0);
            mTapRollSensorValues.remove(0);
            mOriginalSeedPointColorValues.remove(0);
        }
    }


    //Update / reduce list of new points. if the point is outside the image, make sure we don't keep it in either list
    public void checkLiveValidityOfPoints(List<SeedPointAndColor> trackedPoints) {
        List<SeedPointAndColor> validSeedPointsList = new ArrayList<>();
        List<Float> validXPoints = new ArrayList<>();
        List<Float> validRPoints = new ArrayList<>();
        // Index i of trackedPoints must be the same tap as index i of the originals. That holds
        // when the tracked list was rebuilt one-to-one from the originals, as the live path does
        // just before this call.
        for (i = 0; i < mOriginalSeedPointColorValues.size() && i < trackedPoints.size(); i++) {

            if (trackedPoints.get(i).validInArea) {
                validSeedPointsList.add(mOriginalSeedPointColorValues.get(i));
                validXPoints.add(mTapPitchSensorValues.get(i));
                validRPoints.add(mTapRollSensorValues.get(i));
            }
        }
        mTapPitchSensorValues = validXPoints;
        mTapRollSensorValues = validRPoints;
        mOriginalSeedPointColorValues = validSeedPointsList;
        // Rebuilds the tracked list from the surviving originals so both lists stay aligned.
        updateTrackedPointsSegmentorValues(true);
    }

    //Update / reduce list of new points. Only keep the points that are still valid in the area
    public void checkValidityOfPoints() {
        List<SeedPointAndColor> validSeedPointsList = new ArrayList<>();
        List<Float> validXPoints = new ArrayList<>();
        List<Float> validRPoints = new ArrayList<>();
        for (i = 0; i < mOriginalSeedPointColorValues.size(); i++) {
            if (mOriginalSeedPointColorValues.get(i).validInArea) {
                validSeedPointsList.add(mOriginalSeedPointColorValues.get(i));
                validXPoints.add(mTapPitchSensorValues.get(i));
                validRPoints.add(mTapRollSensorValues.get(i));
            }
        }
        mTapPitchSensorValues = validXPoints;
        mTapRollSensorValues = validRPoints;
        mOriginalSeedPointColorValues = validSeedPointsList;
    }

    //if nearly close to the edges, try to extend the overlay lines to force the entire image to paint
    public void extendMaskingLines(Bitmap bitmap_overlay, List<LineEndPoints> lineEndPoints) {
        int imageWidth = bitmap_overlay.getWidth();
        int imageHeight = bitmap_overlay.getHeight();

        extendedMaskingLines = new ArrayList<>();
        int extension_width;

        // Integer division: a 1080x1920 image gives 24 px, and a side under 45 px gives 0.
        if (imageWidth < imageHeight)
            extension_width = imageWidth / EXTENSION_WIDTH_DIVISOR;
        else
            extension_width = imageHeight / EXTENSION_WIDTH_DIVISOR;

        for (i=0; i<lineEndPoints.size(); i++){
            double stpntx = lineEndPoints.get(i).startPoint.x;
            double endpntx = lineEndPoints.get(i).endPoint.x;
            double stpointy = lineEndPoints.get(i).startPoint.y;
            double endpointy = lineEndPoints.get(i).endPoint.y;

            double mod = Math.sqrt(Math.pow((endpntx - stpntx),2) + Math.pow((endpointy-stpointy),2));
            double deltax = extension_width*((endpntx - stpntx)/mod);
            double deltay = extension_width*((endpointy - stpointy)/mod);

            LineEndPoints new_lineEndPoints = checkExtension(imageWidth, imageHeight, stpntx-deltax, stpointy-deltay, endpntx+deltax, endpointy+deltay);
            extendedMaskingLines.add(new_lineEndPoints);
        }
    }

    //Clip the end points that lie outside the image onto the image borders
    private LineEndPoints checkExtension(double imageWidth, double imageHeight, double stpntx, double stpointy, double endpntx, double endpointy) {
        double dy = (endpointy - stpointy);
        double dx = (endpntx - stpntx);

        double newstpntxl = 0;
        double newstpntxr = imageWidth;
        double newstpointyu = 0;
        double newstpointyd = imageHeight;

        //intersections of the line with the four image borders
        double newstpointyl = stpointy + (newstpntxl - stpntx) * dy / dx;
        double newstpointyr = stpointy + (newstpntxr - stpntx) * dy / dx;
        double newstpntxu = stpntx + (newstpointyu - stpointy) * dx / dy;
        double newstpntxd = stpntx + dx * (newstpointyd - stpointy) / dy;
        double newstpntx = stpntx;
        double newstpointy = stpointy;
        double newendpntx = endpntx;
        double newendpointy = endpointy;
        //left edge
        if (stpntx < 0) {
            newstpntx = newstpntxl;
            newstpointy = newstpointyl;
        }
        //right edge
        if (stpntx > imageWidth) {
            newstpntx = newstpntxr;
            newstpointy = newstpointyr;
        }
        //top edge
        if (stpointy < 0) {
            newstpntx = newstpntxu;
            newstpointy = newstpointyu;
        }
        //bottom edge
        if (stpointy > imageHeight) {
            newstpntx = newstpntxd;
            newstpointy = newstpointyd;
        }

        //left edge
        if (endpntx < 0) {
            newendpntx = newstpntxl;
            newendpointy = newstpointyl;
        }
        //right edge
        if (endpntx > imageWidth) {
            newendpntx = newstpntxr;
            newendpointy = newstpointyr;
        }
        //top edge
        if (endpointy < 0) {
            newendpntx = newstpntxu;
            newendpointy = newstpointyu;
        }
        //bottom edge
        if (endpointy > imageHeight) {
            newendpntx = newstpntxd;
            newendpointy = newstpointyd;
        }
        return new LineEndPoints(newstpntx, newstpointy, newendpntx, newendpointy);
    }

    /*
     * Converts an RGB colour into a YCC Scalar.
     * Used for multi tap mode data
     */
    private Scalar convertColorRGBtoYCC(int R, int G, int B) {
        Scalar color = null;

        byte[] array = {(byte) R, (byte) G, (byte) B};
        mRGBPixel.put(0, 0, array);
        Imgproc.cvtColor(mRGBPixel, mYCCPixel, Imgproc.COLOR_RGB2YCrCb);
        resultBytes = mYCCPixel.get(0, 0);

        if (resultBytes[0] > 256)
            resultBytes[0] = resultBytes[0] + 256;

        if (resultBytes[1] > 256)
            resultBytes[1] = resultBytes[1] + 256;

        if (resultBytes[2] > 256)
            resultBytes[2] = resultBytes[2] + 256;

        y = resultBytes[0];
        cb = resultBytes[1];
        cr = resultBytes[2];

        color = new Scalar(y, cb, cr);
        return color;
    }

    //Remaps points from previous frames, keeping only those that land inside the image
    private void updateTrackedPointsSegmentor(int width, int height) {
        mTrackedSeedPointsColorList.clear();
        List<Float> validXPoints = new ArrayList<>();
        List<Float> validRPoints = new ArrayList<>();

        for (i = 0; i < mOriginalSeedPointColorValues.size(); i++) {

            SeedPointAndColor newSeedPoint = new SeedPointAndColor(mOriginalSeedPointColorValues.get(i).tapPoint.clone(), new int[]{mOriginalSeedPointColorValues.get(i).r, mOriginalSeedPointColorValues.get(i).g, mOriginalSeedPointColorValues.get(i).b}, (int) mOriginalSeedPointColorValues.get(i).meanY);

            Point newSeed = newSeedPoint.tapPoint;

            //Calculate the relative difference of phone sensors
            float fPDifference = mTapPitchSensorValues.get(i) - currentPitch;
            float fRDifference = mTapRollSensorValues.get(i) - currentRoll;

            //XDifference and YDifference = Try covert euler movements to pixel movements
            //multiplicativeFactorX / Y -> ratio of 'yaw' radian movement compared to 'hypothetical' pixel movement
            double fXDifferenceInDegrees = fRDifference * multiplicativeFactorX;
            double fYDifferenceInDegrees = fPDifference * multiplicativeFactorY;

            newSeed.x = newSeed.x + fXDifferenceInDegrees;
            newSeed.y = newSeed.y + fYDifferenceInDegrees;

            if (newSeed.x > 0 && newSeed.x < width && newSeed.y > 0 && newSeed.y < height) {
                newSeedPoint.tapPoint = newSeed;
                mTrackedSeedPointsColorList.add(newSeedPoint);
                validXPoints.add(mTapPitchSensorValues.get(i));
                validRPoints.add(mTapRollSensorValues.get(i));
            }
        }
        mTapPitchSensorValues = validXPoints;
        mTapRollSensorValues = validRPoints;
    }

    /*
     * Updates the tap coordinates using the device sensors.
     */
    private void updateTrackedPointsSegmentorValues(boolean updatePrevious) {
        needRecolor = false;

        if (updatePrevious) {
            mTrackedSeedPointsColorList.clear();
            for (SeedPointAndColor color : mOriginalSeedPointColorValues)
                mTrackedSeedPointsColorList.add(new SeedPointAndColor(color.tapPoint.clone(), new int[]{color.r, color.g, color.b}, (int) color.meanY));
        }

        for (i = 0; i < mTrackedSeedPointsColorList.size() && i < mOriginalSeedPointColorValues.size(); i++) {

            SeedPointAndColor origSeedPoint = mOriginalSeedPointColorValues.get(i);
            SeedPointAndColor newSeedPoint = mTrackedSeedPointsColorList.get(i);

            //Calculate the relative difference of phone sensors
            float fPDifference = mTapPitchSensorValues.get(i) - currentPitch;
            float fRDifference = mTapRollSensorValues.get(i) - currentRoll;

            //XDifference and YDifference = Try covert euler movements to pixel movements
            //multiplicativeFactorX / Y -> ratio of 'yaw' radian movement compared to 'hypothetical' pixel movement
            double fXDifferenceInDegrees = fRDifference * multiplicativeFactorX;
            double fYDifferenceInDegrees = fPDifference * multiplicativeFactorY;

            newSeedPoint.tapPoint.x = (origSeedPoint.tapPoint.x + fXDifferenceInDegrees);
            newSeedPoint.tapPoint.y = (origSeedPoint.tapPoint.y + fYDifferenceInDegrees);

            // Inside means 0 <= x < width and 0 <= y < height of the last recoloured image.
            if (newSeedPoint.tapPoint.x >= 0 && newSeedPoint.tapPoint.x < mCurrentImageWidth
                    && newSeedPoint.tapPoint.y >= 0 && newSeedPoint.tapPoint.y < mCurrentImageHeight)
                needRecolor = true;
            else
                newSeedPoint.outside = true;
        }
    }

    /*
     * Adds a new tap point with its colour and recolours the bitmap,
     * either live (tracked points) or in photo mode (with masking lines).
     */
    public Bitmap recolorImageSensorSegmentor(int iRowId, int iColId, Bitmap bitmap, int iRed, int iGreen, int iBlue, boolean isChangeColour) {
        //Check if the supplied bitmap is empty, if it is, then default return
        if (bitmap == null)
            return bitmap;

        mCurrentImageWidth = bitmap.getWidth();
        mCurrentImageHeight = bitmap.getHeight();

        // Zero means not yet set. The tap path computes the factors once and keeps them until
        // resetTapPoints clears them.
        if (multiplicativeFactorX == 0) {
            //calculate the scaling factors 'f(x)' and 'f(y)'. Screen size vs Wall size
            multiplicativeFactorX = bitmap.getWidth() / multiplicativeFactorXDivisor;
            multiplicativeFactorY = bitmap.getHeight() / multiplicativeFactorYDivisor;
        }
        // Sensor values are appended before the seed point so all three lists grow together.
        // remapSeedPoints runs before the new point is added, because the new point is already in
        // this bitmap's coordinates and must not be rescaled.
        mTapPitchSensorValues.add(currentPitch);
        mTapRollSensorValues.add(currentRoll);
        remapSeedPoints(bitmap.getWidth());
        //convert RGB values to YCC
        mOriginalSeedPointColorValues.add(new SeedPointAndColor(new Point(iRowId, iColId), new int[]{iRed, iGreen, iBlue}, (int) convertColorRGBtoYCC(iRed, iGreen, iBlue).val[0]));
        // Trimming after the add means the newest tap is always kept and the oldest one goes.
        checkListThresholdSegmentor();
        Bitmap tracked_bitmap;

        if (isChangeColour) {//if tracking, so live
            // Rebuilds the tracked list from the originals before predicting. Afterwards,
            // validInArea on the tracked points decides which originals are kept.
            updateTrackedPointsSegmentorValues(isChangeColour);

            tracked_bitmap = mSegmentor.predictAndColorMultiTapSingleMask(bitmap, mTrackedSeedPointsColorList);
            checkLiveValidityOfPoints(mTrackedSeedPointsColorList);
        } else {//else photo mode
            extendMaskingLines(bitmap, mMaskTapeLines);
            tracked_bitmap = mSegmentor.predictAndColorMultiTapSingleMask(bitmap, mOriginalSeedPointColorValues, extendedMaskingLines);
            //Drop the points that are no longer valid
            checkValidityOfPoints();
        }
        return tracked_bitmap;
    }

    /*
     * Recolours the bitmap with the saved points and the masking tape lines.
     */
    public Bitmap recolorTapeSensorSegmentor(Bitmap bitmap) {
        //Check if the supplied bitmap is empty, if it is, then default return
        if (bitmap == null)
            return bitmap;

        Bitmap tracked_bitmap;

        extendMaskingLines(bitmap, mMaskTapeLines);

        tracked_bitmap = mSegmentor.predictAndColorMultiTapSingleMask(bitmap, mOriginalSeedPointColorValues, extendedMaskingLines);

        //Drop the points that are no longer valid
        checkValidityOfPoints();
        return tracked_bitmap;
    }

    /*
     * Recolours a camera frame with the sensor-tracked points, then waits
     * for the remainder of the configured delay.
     */
    public Bitmap recolorFrameSensorSegmentor(Bitmap bitmap) {
        Logger.logError("CameraX", "recolorFrame");

        Bitmap tracked_bitmap;

        //if no points, then just return existing bitmap
        if (mOriginalSeedPointColorValues.isEmpty()) {
            return bitmap;
        }

        //check image exists
        if (bitmap == null)
            return bitmap;

        // Unlike the tap path, the frame path recomputes the factors for every frame's size.
        multiplicativeFactorX = bitmap.getWidth() / multiplicativeFactorXDivisor;
        multiplicativeFactorY = bitmap.getHeight() / multiplicativeFactorYDivisor;

        if (bitmap != null) {
            updateTrackedPointsSegmentorValues(false);
        }

        mCurrentImageWidth = bitmap.getWidth();
        mCurrentImageHeight = bitmap.getHeight();
        ARObservables.currentARDebugParams.setFrameImageWidth(mCurrentImageWidth);
        ARObservables.currentARDebugParams.setFrameImageHeight(mCurrentImageHeight);

        needRecolor = true;

        if (needRecolor) {
            {
                tracked_bitmap = mFrameSegmentor.predictAndColorMultiTapSingleMask(bitmap, mTrackedSeedPointsColorList);

                // Pads each frame to the configured delay, measured from
                // ARGlobals.globalTimeMillisStart. For example, a delay of 100 with 30 ms elapsed
                // sleeps 70 ms. Nothing sleeps when elapsed is zero or below, or is already at or
                // over the delay. The calling thread is blocked for the sleep.
                long endEplpsed = SystemClock.elapsedRealtime();
                long timediff = endEplpsed - ARGlobals.globalTimeMillisStart;
                int timediffMortherNum = (int) (1.0f * (timediff));
                Logger.logError("Timedelay", "" + timediffMortherNum);

                if (timediffMortherNum < ARObservables.currentARDebugParams.getDelayValue() && timediffMortherNum > 0) {
                    int addValue = ARObservables.currentARDebugParams.getDelayValue() - timediffMortherNum;
                    Logger.logError("RTimeDelay", "" + addValue);
                    long timeSpace = addValue;
                    try {
                        Thread.sleep(timeSpace);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
            return tracked_bitmap;
        }
        else{
            return bitmap;
        }
    }

    /*
     * Rescales the seed points to the current image width and keeps that width
     * as the reference for the next remapping
     */
    public void remapSeedPoints(int currentWidth) {
        if (mRemapImageWidth != 0) {
            if (mRemapImageWidth != currentWidth) {
                float multiplierForCurrentImage = (float) currentWidth / (float) mRemapImageWidth;
                //multiply by seedpoints
                for (i = 0; i < mOriginalSeedPointColorValues.size(); i++) {
                    Point dpoint = mOriginalSeedPointColorValues.get(i).tapPoint;
                    dpoint.x = dpoint.x * multiplierForCurrentImage;
                    dpoint.y = dpoint.y * multiplierForCurrentImage;
                    mOriginalSeedPointColorValues.get(i).tapPoint = dpoint;
                }
                mRemapImageWidth = currentWidth;
            }
        } else {
            mRemapImageWidth = currentWidth;
        }
    }

    /*
     * Clear the compiled points and lists, also sensor and tap values
     */
    public void resetTapPoints() {
        mSegmentor.invalidateCache();
        mOriginalTapColor.clear();
        mTrackedTapColor.clear();
        mOriginalSeedPointColorValues.clear();
        mTrackedSeedPointsColorList.clear();

        //'invalidate', the scaling factors are recalculated on the next tap
        multiplicativeFactorX = 0;
        multiplicativeFactorY = 0;

        mTapPitchSensorValues.clear();
        mTapRollSensorValues.clear();
        mMaskTapeLines.clear();
    }

    public void setIsDarkWallShiftFlag(boolean isDarkWallShiftFlag) {
        this.isDarkWallShiftEnabled = isDarkWallShiftFlag;
        mSegmentor.setIsDarkWallShiftFlag(isDarkWallShiftFlag);
    }

    public void setIsLightWallShiftFlag(boolean isLightWallShiftFlag) {
        this.isLightWallShiftEnabled = isLightWallShiftFlag;
        mSegmentor.setIsLightWallShiftFlag(isLightWallShiftFlag);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        try {
            // getOrientation fills azimuth, pitch and roll in that order, in radians. Index 0 goes
            // to currentRoll, and all three are kept in degrees.
            if (event.sensor.getType() == Sensor.TYPE_ROTATION_VECTOR) {
                float[] rotationMatrix = new float[9];
                SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values);

                // remap such that the camera is pointing straight down the Y axis
                worldAxisX = SensorManager.AXIS_X;
                worldAxisZ = SensorManager.AXIS_Z;

                //remap coordinate system to point the camera on the Y axis
                float[] adjustedRotationMatrix = new float[9];
                SensorManager.remapCoordinateSystem(rotationMatrix, worldAxisX,
                        worldAxisZ, adjustedRotationMatrix);

                // Transform rotation matrix into azimuth/pitch/roll
                mOrientation = new float[3];

                SensorManager.getOrientation(adjustedRotationMatrix, mOrientation);

                currentRoll = (float) (Math.toDegrees(mOrientation[0]));
                currentPitch = (float) (Math.toDegrees(mOrientation[1]));
                currentYaw = (float) (Math.toDegrees(mOrientation[2]));
            }
        } catch (Exception e) {
            Logger.logDebug(TAG, "Error with sensors");
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    /**
     * Copies into the existing list, so a list returned by getMaskTapeLines earlier sees the
     * change.
     */
    public void setMaskTapeLines(List<LineEndPoints> mMaskLineEndPoints) {
        mMaskTapeLines.clear();
        mMaskTapeLines.addAll(mMaskLineEndPoints);
    }

    public List<LineEndPoints> getMaskTapeLines() {
        return mMaskTapeLines;
    }

    /**
     * The list is built before pruning, so it still contains points that checkValidityOfPoints
     * then removes.
     */
    public List<SeedPointWithColor> getSavedSeedPoints() {
        List<SeedPointWithColor> seedPointWithColorList = new ArrayList<>();
        for (SeedPointAndColor spc : mOriginalSeedPointColorValues) {
            seedPointWithColorList.add(new SeedPointWithColor(spc.tapPoint.x, spc.tapPoint.y, spc.r, spc.g, spc.b));
        }

        //we should remove the points outside the canvas now
        checkValidityOfPoints();

        return seedPointWithColorList;
    }

    /**
     * Replaces the seed list; each loaded point takes the current pitch and roll as its tap angles.
     */
    public void setSavedSeedPoints(List<SeedPointWithColor> seedPointsWithColorToBeLoaded) {
        mOriginalSeedPointColorValues.clear();
        mTapPitchSensorValues.clear();
        mTapRollSensorValues.clear();

        for (SeedPointWithColor spc_loaded : seedPointsWithColorToBeLoaded) {
            mTapPitchSensorValues.add(currentPitch);
            mTapRollSensorValues.add(currentRoll);
            mOriginalSeedPointColorValues.add(new SeedPointAndColor(new Point(spc_loaded.getXPos(), spc_loaded.getYPos()), new int[]{spc_loaded.getR(), spc_loaded.getG(), spc_loaded.getB()}));
        }

        //we should remove the points outside the canvas now
        checkValidityOfPoints();

        mTrackedSeedPointsColorList.clear();
        for (SeedPointAndColor color : mOriginalSeedPointColorValues)
            mTrackedSeedPointsColorList.add(new SeedPointAndColor(color.tapPoint.clone(), new int[]{color.r, color.g, color.b}, (int) color.meanY));
    }
}
