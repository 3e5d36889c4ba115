/*
 * Plays the fragment's YouTube player on a thumbnail tap and hides the thumbnail after the
 * fragment's posting delay; taps before the player is stored, or after a failed start, do nothing.
 */
package com.norsazo.framework.base;

import android.view.View;

/**
 * Handles clicks on the video thumbnail.
 */
public class ThumbnailClickListener implements View.OnClickListener {
    public final YouTubeVideoFragment fragment;

    public ThumbnailClickListener(YouTubeVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {

        if (YouTubeVideoFragment.getYouTubePlayer(fragment) != null) {
            YouTubeVideoFragment.getYouTubePlayer(fragment).play();
            YouTubeVideoFragment.setThumbnailVisibility(fragment, View.GONE);
        }
    }
}
