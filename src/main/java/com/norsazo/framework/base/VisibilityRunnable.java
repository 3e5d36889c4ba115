/*
 * Applies a stored visibility to one view when run; YouTubeVideoFragment posts it with a 500 ms
 * delay to show or hide the thumbnail.
 */
package com.norsazo.framework.base;

import android.view.View;

public class VisibilityRunnable implements Runnable {
    public final YouTubeVideoFragment fragment;
    public final View view;
    public final int visibility;

    public VisibilityRunnable(YouTubeVideoFragment fragment, View view, int visibility) {
        this.fragment = fragment;
        this.view = view;
        this.visibility = visibility;
    }

    @Override
    public void run() {
        view.setVisibility(visibility);
    }
}
