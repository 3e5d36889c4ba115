/*
 * Dialog fragment that plays one YouTube video over a thumbnail. onViewCreated wires the close
 * button and thumbnail, then loadVideo reads the arguments from newInstance and starts the
 * embedded player fragment with YouTubeInitListener. That listener and YouTubePlayerStateListener
 * reach back through the static accessors to store the player, read the id and toggle the
 * thumbnail. The inflated view lives in the static mView shared by every instance, so the
 * thumbnail updates target the latest view.
 */
package com.norsazo.framework.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import com.norsazo.uk.dulux.R;
import com.norsazo.utils.DialogManager;
import com.norsazo.utils.Logger;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;

public class YouTubeVideoFragment extends DialogFragment {
    public static final String logTag = "com.norsazo.framework.base.H";
    /**
     * Static and shared across instances; cleared in onDestroyView only when it is this fragment's
     * view, and read by the state listener to choose between showing the thumbnail and releasing
     * the player.
     */
    public static View mView;
    public YouTubePlayer youTubePlayer;
    public String videoId;
    /**
     * Sent to the parent's onActivityResult together with resultCode, which stays 0 unless
     * assigned elsewhere.
     */
    public static int requestCode = 100;
    public static int resultCode;
    public boolean showNextMessage;

    /**
     * loadVideo reads the arguments back under these same two keys, so a key changed here must
     * change there too.
     */
    public static YouTubeVideoFragment newInstance(String youtubeVideoId, boolean showNextMsg) {

        Bundle args = new Bundle();

        args.putString("Youtube_Video_Id", youtubeVideoId);
        args.putBoolean("next_msg_to_be_displayed", showNextMsg);
        YouTubeVideoFragment fragment = new YouTubeVideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static YouTubePlayer getYouTubePlayer(YouTubeVideoFragment fragment) {
        return fragment.youTubePlayer;
    }

    public static YouTubePlayer setYouTubePlayer(YouTubeVideoFragment fragment, YouTubePlayer youTubePlayer) {
        fragment.youTubePlayer = youTubePlayer;
        return fragment.youTubePlayer;
    }

    public static void setThumbnailVisibility(YouTubeVideoFragment fragment, int visibility) {

        fragment.postThumbnailVisibility(visibility);
    }

    public static String getVideoId(YouTubeVideoFragment fragment) {
        return fragment.videoId;
    }

    public static View getSharedView() {
        return mView;
    }

    public static String getLogTag() {
        return logTag;
    }

    /**
     * Does nothing without a shared view; otherwise the change lands 500 ms later on the thumbnail
     * in mView, which may belong to a newer instance.
     */
    public final void postThumbnailVisibility(int visibility) {

        if (mView == null)
            return;

        final View v = mView.findViewById(R.id.thumbnail);
        v.postDelayed(new VisibilityRunnable(this, v, visibility), 500);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);

        // Detach the shared view from its old parent before inflating a new one
        if (mView != null) {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
                mView = null;
            }
        }

        // If inflation throws InflateException, only a warning is logged and mView keeps its
        // earlier value, which is null when the old view was just detached.
        try {
            mView = inflater.inflate(R.layout.fragment_youtube, container, false);
        } catch (InflateException e) {

            Logger.logWarning(logTag, "youtube is already there");
        }

        return mView;
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();

        // Clears the shared view only while it still belongs to this fragment, so a newer
        // instance's view survives.
        if (mView == getView())
            mView = null;

        if (youTubePlayer != null)
            youTubePlayer.release();

        if (getActivity() == null)
            return;

        // commitAllowingStateLoss lets this removal proceed even after state has been saved, where
        // a plain commit would throw.
        YouTubePlayerSupportFragmentX youTubePlayerSupportFragmentX =
                (YouTubePlayerSupportFragmentX) getChildFragmentManager()
                        .findFragmentById(R.id.youtube_player_fragment3);

        if (youTubePlayerSupportFragmentX != null) {
            FragmentTransaction fTransaction = getChildFragmentManager().beginTransaction();
            fTransaction.remove(youTubePlayerSupportFragmentX);
            fTransaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void onResume() {

        super.onResume();

        // The dialog takes 95% of display width and 90% of height, e.g. 1080 x 1920 px gives 1026
        // x 1728 px.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * .95);
        int height = (int) (getResources().getDisplayMetrics().heightPixels * .9);


        if (getDialog() != null && getDialog().getWindow() != null)
            getDialog().getWindow().setLayout(width, height);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        view.findViewById(R.id.close_btn).setOnClickListener(v -> closeFragment());

        view.findViewById(R.id.thumbnail).setOnClickListener(new ThumbnailClickListener(this));

        loadVideo();
    }

    /**
     * Dismisses and unregisters before notifying; the parent is told only when showNextMessage was
     * read as true in loadVideo and a parent fragment exists.
     */
    public final void closeFragment() {

        dismiss();
        DialogManager.getInstance().removeFragment(this);

        if (showNextMessage && this.getParentFragment() != null) {
            this.getParentFragment().onActivityResult(requestCode, resultCode, new Intent());
        }

    }

    /**
     * Returns before reading the arguments when there is no activity or no player fragment in this
     * fragment's layout. videoId and showNextMessage then keep their defaults, and closeFragment
     * won't notify the parent.
     */
    public final void loadVideo() {

        if (getActivity() == null)
            return;

        YouTubePlayerSupportFragmentX youTubePlayerSupportFragmentX =
                (YouTubePlayerSupportFragmentX) getChildFragmentManager()
                        .findFragmentById(R.id.youtube_player_fragment3);

        if (youTubePlayerSupportFragmentX == null) {

            return;

        }

        if (getArguments() != null) {

            videoId = getArguments().getString("Youtube_Video_Id");
            showNextMessage = getArguments().getBoolean("next_msg_to_be_displayed");
        }

        // Starts the player asynchronously; YouTubeInitListener receives the outcome.
        youTubePlayerSupportFragmentX.initialize("sssss", new YouTubeInitListener(this));
    }

}
