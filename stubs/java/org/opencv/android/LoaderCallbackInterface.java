// Stand-in for OpenCV's Android loader callback (org.opencv.android), which the desktop OpenCV jar
// (org.openpnp:opencv) does not carry: the status codes and the callback the app calls.
package org.opencv.android;

public interface LoaderCallbackInterface {
    int SUCCESS = 0;
    int INIT_FAILED = 0xff;

    void onManagerConnected(int status);
}
