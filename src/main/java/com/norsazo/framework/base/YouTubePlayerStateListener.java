package com.norsazo.framework.base;

import android.view.View;

import com.google.android.youtube.player.YouTubePlayer;

public class YouTubePlayerStateListener implements YouTubePlayer.PlayerStateChangeListener {
    public final YouTubeInitListener initListener;

    public YouTubePlayerStateListener(YouTubeInitListener initListener) {
        this.initListener = initListener;
    }

    @Override
    public void a() {
    }

    @Override
    public void onError(YouTubePlayer.ErrorReason reason) {
    }

    @Override
    public void onLoaded(String videoId) {

        // YouTubeInitListener stores the player before registering this listener, so the player is
        // set here.
        if(!YouTubeVideoFragment.getYouTubePlayer(initListener.fragment).isPlaying()){
            YouTubeVideoFragment.setThumbnailVisibility(initListener.fragment, View.GONE);
            YouTubeVideoFragment.getYouTubePlayer(initListener.fragment).b();
        }
    }

    @Override
    public void b() {
    }

    @Override
    public void c() {
        // When the shared fragment view is gone, the thumbnail cannot be shown, so the player's
        // a() runs instead.
        YouTubeVideoFragment.getYouTubePlayer(initListener.fragment).a(0);
       if(YouTubeVideoFragment.getSharedView() == null){
           YouTubeVideoFragment.getYouTubePlayer(initListener.fragment).a();
       }else{
           YouTubeVideoFragment.setThumbnailVisibility(initListener.fragment, View.VISIBLE);
       }

    }

    @Override
    public void d() {
    }
}
