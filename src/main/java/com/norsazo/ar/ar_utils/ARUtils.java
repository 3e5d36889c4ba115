package com.norsazo.ar.ar_utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Range;

import androidx.exifinterface.media.ExifInterface;

import com.norsazo.utils.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 *
 * Helper class utility class for (augmented reality) ar module of the project
 */
public class ARUtils {

    public SensorManager mSensorManager;

    public static final String FILE_NAME_VISUAL = "vis_";
    public static final String FILE_ORIG_NAME_VISUAL = "vis_orig_";
    public static final String FILE_NAME_EXPERT = "exp_";
    public static final String FILE_ORIG_NAME_EXPERT = "exp_orig_";

    public static final String FILE_FORMAT = ".jpg";
    public static final String IMAGE_DIR = "imageDir";

    public static final String CAMERA_PREF= "camera_pref";
    public static final  String TAG = ARUtils.class.getName();
    public static final String ALLOW_KEY = "ALLOWED";

    /**
     * Get current system time stamp in string format.
     * @return As string date in format yyyy_MM_dd_HHmmss.
     */
    public static String appendTimeStamp() {
        // One-second resolution, so two saves with the same prefix within the same second get the
        // same file name. Locale.US keeps the digits ASCII whatever the device locale is.
        Date date = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "yyyy_MM_dd_HHmmss", Locale.US);

        return dateFormat.format(date);
    }

    /**
     * Read the asset file to string.
     * @param fileName as string.
     * @param context     for read file operation.
     * @return As {@link String}, empty if the file could not be read.
     */
    public static String assetFileReadToString(final String fileName, Context context) {
        // Stays empty when the asset cannot be opened or read, so callers cannot tell a missing
        // asset from an empty one.
        String string = "";
        try {
            InputStream stream = context.getAssets().open(fileName);
            int size = stream.available();
            byte[] buffer = new byte[size];
            // noinspection ResultOfMethodCallIgnored
            stream.read(buffer);
            stream.close();
            // Decodes with the platform default charset.
            string = new String(buffer);
        } catch (IOException e) {
            Logger.logWarning(TAG, e.getMessage());
        }

        return string;
    }

    /*
    *Check Bitmap Degree base on image orientation*/
    public static float getBitmapDegree(final String path) {
        // If the EXIF data cannot be read, this returns 0, so the image is left unrotated.
        int degree = 0;
        try {
            // 스마트폰 카메라로 찍은 사진은 회전된 형태로 저장되기 때문에 회전된 각도를 가지고 와야한다.
            ExifInterface exif = new ExifInterface(path);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }
        } catch (IOException e) {
            Logger.logWarning(TAG,"Excpetion occurred at getBitmapDegree");
            degree = 0;
        }
        return degree;
    }

    /**
     * Copy the asset file to the cache folder if not yet there and store its path
     * in {@link ARGlobals#prototxtPath}.
     * @return always an empty string
     */
    public static String getFileReadDataAssetFolder(final String fileName, Context context) {
        // Only the first call copies the asset. Later calls reuse the cached copy even if the
        // asset has changed.
        File cDir = context.getCacheDir();
        File tempFile = new File(cDir + "/" + fileName);
        if (!tempFile.exists()) {
            try {
                InputStream stream = context.getAssets().open(fileName);
                // The global path is set before the copy, so it is already set if the copy then
                // throws.
                ARGlobals.prototxtPath = tempFile.getAbsolutePath();
                int size2 = stream.available();
                byte[] buffer2 = new byte[size2];
                // noinspection ResultOfMethodCallIgnored
                stream.read(buffer2);
                stream.close();
                FileOutputStream fileOutputStream = new FileOutputStream(tempFile);
                fileOutputStream.write(buffer2);
                fileOutputStream.close();
            } catch (Exception e) {
                // Any read or write failure surfaces as an unchecked exception to the caller.
                throw new RuntimeException(e);
            }
        } else {
            ARGlobals.prototxtPath = tempFile.getAbsolutePath();
        }

        return "";
    }

    /*
    * Get shared prefernces status*/
    public static Boolean getFromPref(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CAMERA_PREF, Context.MODE_PRIVATE);
        // This is false until saveToPreferences has run once. Nothing here ever resets it.
        return (sharedPreferences.getBoolean(ALLOW_KEY,false));
    }

    /**
     * Determine the fps range with the lowest upper bound of at least 10,
     * or the first range if there is none.
     *
     * @param cm           manger
     * @param cameraNumber Camera Identifier
     * @return Range.
     */
    public static Range<Integer> getRange(CameraManager cm, String cameraNumber) {
        CameraCharacteristics characteristics = null;

            try {
                characteristics = cm.getCameraCharacteristics(
                        cameraNumber);
            } catch (CameraAccessException e) {
                e.printStackTrace();
                return null;
            }

        // Example: from [7,30], [15,15] and [24,24], the ranges with an upper bound of at least 10
        // are all three. The lowest upper bound, 15, wins. On a tie, the earlier range is kept.
        Range<Integer>[] ranges =
                characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
        Range<Integer> rangeHigh = null;
        for (Range<Integer> rangeLists : ranges) {
            int upper = rangeLists.getUpper();
            if (upper >= 10) {
                if (rangeHigh == null || upper < rangeHigh.getUpper()) {
                    rangeHigh = rangeLists;
                }
            }
        }
        if (rangeHigh == null) {
            // This runs only when every upper bound is below 10.
            rangeHigh = ranges[0];
        }

        return rangeHigh;
    }

    /*
    * Checks whether the device is high performing, or point display is enabled for debugging*/
    public static boolean isHighPerformingDevice(Context context, SensorManager sensorManager) {
        boolean isHighVersion2APISupported = false;
        if (null == context || null == sensorManager) {
            return false;
        }

        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // All four hardware checks must pass: not a low-RAM device, at least 8 cores, a large heap
        // class of at least 500 MB, and a rotation vector sensor.
        boolean isConditionFullFilled = sensorManager != null && context != null
                && !activityManager.isLowRamDevice()
                && Runtime.getRuntime().availableProcessors() >= 8 //Number of cores 8 or more
                && activityManager.getLargeMemoryClass() >= 500//large heap of 500 MB or more
                && sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR) != null; //check whether device has a rotation vector sensor

        // Turning on point display in the debug parameters forces true, even on devices that fail
        // the hardware checks.
        if (ARObservables.currentARDebugParams.showPoints() || isConditionFullFilled) {
            isHighVersion2APISupported = true;
        }

        return isHighVersion2APISupported;
    }

    /**
     * check whether network is available or not
     */
    public static boolean isNetworkAvailable(final Context context) {
        // A null context counts as offline.
        if (context == null) {
            return false;
        }
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // A network that exists but is not connected also counts as unavailable.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * View load image from storage and rotate based on image data
     * @return the rotated bitmap, or null if the file was not found
     */
    public static Bitmap loadImageFromStorage(final String path) {
        Bitmap thumbnail = null;

        try {
            File f = new File(path);
            float degree = getBitmapDegree(path);
            Matrix matrix = new Matrix();
            // Rotates by the EXIF angle so the bitmap displays upright.
            matrix.setRotate(degree);

            // The input stream is closed once decoding is done.
            Bitmap b;
            try (FileInputStream fis = new FileInputStream(f)) {
                b = BitmapFactory.decodeStream(fis);
            }

            // 이미지를 상황에 맞게 회전시킨다
            if (b != null) {
                thumbnail = Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), matrix, true);
            }

        } catch (FileNotFoundException e) {
            Logger.logWarning(TAG,"saveToInternalStorage FileNotFoundException");

        } catch (IOException e) {
            Logger.logWarning(TAG,"loadImageFromStorage IOException");
        }
        // This is null when the file does not exist.
        return thumbnail;
    }

    /**
     * Read the stored file path from the preferences.
     */
    public static String retriveFilePathMemory(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(
                "MyPref", Context.MODE_PRIVATE);
        // Uses the same file and key that storeFilePathMemory writes. Returns "No Path" if nothing
        // has been stored yet.
        String msg = prefs.getString("key_name", "No Path");
        return msg;
    }

    /*
    * save image to the phone storage*/
    public static String saveOriginalToInternalStorage(Context context, Bitmap bitmapImage , boolean isExpertView) {
        if( null == context || bitmapImage == null){ return null;}
        ContextWrapper cw = new ContextWrapper(context);
        String fileName;
        if(isExpertView){
            fileName = FILE_ORIG_NAME_EXPERT;
        }
        else{
            fileName = FILE_ORIG_NAME_VISUAL;
        }
        Logger.logError(TAG, "Load UT Height"+ bitmapImage.getHeight());
        Logger.logError(TAG, "Load UT Width"+ bitmapImage.getWidth());
        // Example: "exp_orig_" plus a yyyy_MM_dd_HHmmss stamp plus ".jpg". The "orig_" prefixes
        // keep these files apart from the ones saveToInternalStorage writes.
        String fName = fileName + ARUtils.appendTimeStamp() + ARUtils.FILE_FORMAT;

        // app-private imageDir directory
        File directory = cw.getDir(IMAGE_DIR, Context.MODE_PRIVATE);
        File mypath = new File(directory, (fName));

        FileOutputStream fos = null;
        try {
            // An existing file with the same name is truncated and overwritten.
            fos = new FileOutputStream(mypath);
            // Use the compress method on the BitMap object to write image to the OutputStream
            bitmapImage.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        } catch (Exception e) {
            Logger.logWarning(TAG,"saveToInternalStorage Exception");
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                Logger.logWarning(TAG,"saveToInternalStorage IOException");
            }
        }
        // The path is recorded and returned even when compression threw.
        ARUtils.storeFilePathMemory(context,mypath.getAbsolutePath());
        return mypath.getAbsolutePath();

    }
    /*
    * save image to the phone storage*/
    public static String saveToInternalStorage(Context context, Bitmap bitmapImage , boolean isExpertView) {
        // A null context or bitmap returns null without writing anything.
        if( null == context || bitmapImage == null){ return null;}
        ContextWrapper cw = new ContextWrapper(context);
        String fileName;
        if(isExpertView){
            fileName = FILE_NAME_EXPERT;
        }
        else{
            fileName = FILE_NAME_VISUAL;
        }
        Logger.logError(TAG, "Load UT Height"+ bitmapImage.getHeight());
        Logger.logError(TAG, "Load UT Width"+ bitmapImage.getWidth());
        // Example: "vis_" plus a yyyy_MM_dd_HHmmss stamp plus ".jpg" in the app-private imageDir.
        String fName = fileName + ARUtils.appendTimeStamp() + ARUtils.FILE_FORMAT;
        // app-private imageDir directory
        File directory = cw.getDir(IMAGE_DIR, Context.MODE_PRIVATE);
        File mypath = new File(directory,(fName));

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(mypath);
            // Use the compress method on the BitMap object to write image to the OutputStream
            bitmapImage.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        } catch (Exception e) {
            Logger.logWarning(TAG,"saveToInternalStorage Exception");
            return null;
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                Logger.logWarning(TAG,"saveToInternalStorage IOException");
            }
        }
        // The path becomes the "last path" that retriveFilePathMemory returns. It replaces any
        // path saved earlier, including one from saveOriginalToInternalStorage.
        ARUtils.storeFilePathMemory(context,mypath.getAbsolutePath());
        return mypath.getAbsolutePath();

    }

    /*
    * preferences to save the allowed setting*/
    public static void saveToPreferences(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CAMERA_PREF, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(ALLOW_KEY, true);
        // apply() writes asynchronously, so a read right after may still see the old value in
        // memory only until the write completes.
        editor.apply();
    }

    /*Storing file path in the preference*/
    public static void storeFilePathMemory(Context context,String path) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                "MyPref", Context.MODE_PRIVATE).edit();
        // Overwrites the previous path. Only the most recent saved image is remembered.
        editor.putString("key_name", path);// value to store
        editor.apply();
    }

    public static void vibrate(Context context, Vibrator vibrator) {
        if (vibrator != null && context != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Timings are in milliseconds and pair with the amplitudes, giving two 1 ms pulses
                // at 50 and then 100. A repeat index of -1 plays the pattern once.
                vibrator.vibrate(VibrationEffect.createWaveform(new long[]{0, 1, 0, 1},
                        new int[]{0, 50, 0, 100}, -1));
            } else {
                // Below API 26 there is no amplitude control. A repeat index of -1 plays the
                // pattern once.
                vibrator.vibrate(new long[]{0, 1, 0, 1}, -1);
            }
        }
    }

    /**The state of AR visualization
     *
     */
    public enum VisualizerState {
        /**
         * The Live.
         */
        LIVE, //! Live video feed
        /**
         * The Image.
         */
        IMAGE,//! Image after the capture
        /**
         * The Masking.
         */
        MASKING//! Masking state to mask objects on image
    }
}
