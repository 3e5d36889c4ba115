// Stand-in for OpenCV's Android BaseLoaderCallback (org.opencv.android), absent from the desktop
// OpenCV jar (org.openpnp:opencv). There is no OpenCV Manager app here, so a failed load is only
// logged.
package org.opencv.android;

import android.content.Context;
import android.util.Log;

public abstract class BaseLoaderCallback implements LoaderCallbackInterface {
    protected Context mAppContext;

    public BaseLoaderCallback(Context appContext) {
        mAppContext = appContext;
    }

    @Override
    public void onManagerConnected(int status) {
        if (status != SUCCESS) {
            Log.e("OpenCVLoader", "OpenCV library could not be loaded, status " + status);
        }
    }
}
