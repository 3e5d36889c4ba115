/*
 * Receives the result of starting the YouTube player for a fragment: on a fresh start it stores
 * the player in the fragment, cues the fragment's video and attaches a state listener; on failure
 * it only logs a warning.
 */
package com.norsazo.framework.base;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.norsazo.utils.Logger;

public class YouTubeInitListener implements YouTubePlayer.OnInitializedListener {
    public final YouTubeVideoFragment fragment;

    public YouTubeInitListener(YouTubeVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
        // A restored start leaves the fragment's player field untouched, so this call sets no cue
        // and no state listener.
        if (!wasRestored) {
            YouTubeVideoFragment.setYouTubePlayer(fragment, youTubePlayer);
            YouTubeVideoFragment.getYouTubePlayer(fragment).setPlayerStyle(YouTubePlayer.PlayerStyle.MINIMAL);
            YouTubeVideoFragment.getYouTubePlayer(fragment).cueVideo(YouTubeVideoFragment.getVideoId(fragment));
            YouTubeVideoFragment.getYouTubePlayer(fragment).setPlayerStateChangeListener(new YouTubePlayerStateListener(this));
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
        Logger.logWarning(YouTubeVideoFragment.getLogTag(), "Youtube Player View initialization failed");
    }
}
