/*
 * Reacts to player state for the fragment, reached through its init listener: once the cued video
 * loads it hides the thumbnail and starts playback, and when playback ends it rewinds.
 */
package com.norsazo.framework.base;

import android.view.View;

import com.google.android.youtube.player.YouTubePlayer;

public class YouTubePlayerStateListener implements YouTubePlayer.PlayerStateChangeListener {
    public final YouTubeInitListener initListener;

    public YouTubePlayerStateListener(YouTubeInitListener initListener) {
        this.initListener = initListener;
    }

    @Override
    public void onLoading() {
    }

    @Override
    public void onError(YouTubePlayer.ErrorReason reason) {
    }

    @Override
    public void onLoaded(String videoId) {

        // cueVideo only loads the video, so playback starts here; the player is stored before this
        // listener is attached, so it is not null at this point.
        if(!YouTubeVideoFragment.getYouTubePlayer(initListener.fragment).isPlaying()){
            YouTubeVideoFragment.setThumbnailVisibility(initListener.fragment, View.GONE);
            YouTubeVideoFragment.getYouTubePlayer(initListener.fragment).play();
        }
    }

    @Override
    public void onAdStarted() {
    }

    /**
     * Rewinds to 0 ms first, so a later thumbnail tap replays the video from the start.
     */
    @Override
    public void onVideoEnded() {
        // When the shared fragment view is gone, the thumbnail cannot be shown, so the player's
        // player is released instead.
        YouTubeVideoFragment.getYouTubePlayer(initListener.fragment).seekToMillis(0);
       if(YouTubeVideoFragment.getSharedView() == null){
           YouTubeVideoFragment.getYouTubePlayer(initListener.fragment).release();
       }else{
           YouTubeVideoFragment.setThumbnailVisibility(initListener.fragment, View.VISIBLE);
       }

    }

    @Override
    public void onVideoStarted() {
    }
}
