// Stand-in for the YouTube Android Player API (not served by any registry reached here). Called
// members only. Its view is a plain black area for the player, and no video is drawn. initialize hands
// over a player that plays as a device with the service would, on the main looper's clock: every
// video is 5 seconds long (VIDEO_LENGTH_MILLIS). A released player calls no listener.
package com.google.android.youtube.player;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class YouTubePlayerSupportFragmentX extends Fragment implements YouTubePlayer.Provider {

    public static final int VIDEO_LENGTH_MILLIS = 5000;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout view = new FrameLayout(inflater.getContext());
        view.setBackgroundColor(Color.BLACK);
        return view;
    }

    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        listener.onInitializationSuccess(this, new Player(), false);
    }

    private static final class Player implements YouTubePlayer {
        private final Handler handler = new Handler(Looper.getMainLooper());
        private final Runnable end = this::end;
        private PlayerStateChangeListener listener;
        private boolean released;
        private boolean playing;
        private int position;

        @Override
        public void release() {
            released = true;
            playing = false;
            handler.removeCallbacksAndMessages(null);
        }

        @Override
        public void cueVideo(String videoId) {
            playing = false;
            handler.removeCallbacks(end);
            position = 0;
            // As on a device, the video loads after the call returns.
            handler.post(() -> {
                if (!released && listener != null) {
                    listener.onLoading();
                    listener.onLoaded(videoId);
                }
            });
        }

        @Override
        public void play() {
            if (released || playing)
                return;
            playing = true;
            handler.postDelayed(end, VIDEO_LENGTH_MILLIS - position);
            if (listener != null)
                listener.onVideoStarted();
        }

        @Override
        public void seekToMillis(int milliSeconds) {
            position = Math.max(0, Math.min(milliSeconds, VIDEO_LENGTH_MILLIS));
            if (playing) {
                handler.removeCallbacks(end);
                handler.postDelayed(end, VIDEO_LENGTH_MILLIS - position);
            }
        }

        @Override
        public boolean isPlaying() {
            return playing;
        }

        @Override
        public void setPlayerStyle(PlayerStyle style) {
        }

        @Override
        public void setPlayerStateChangeListener(PlayerStateChangeListener listener) {
            this.listener = listener;
        }

        private void end() {
            playing = false;
            position = VIDEO_LENGTH_MILLIS;
            if (listener != null)
                listener.onVideoEnded();
        }
    }
}
