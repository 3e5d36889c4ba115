/*
 * Manages a stack of challenge views inside the activity's content container. The first view
 * becomes the content view directly; each later one is inserted and cross-faded in while the
 * previous one fades out and is removed. Animations run one at a time from a queue whose head is
 * the running set. Loading views are placed on top and challenge views at the bottom, so the
 * bottom child is the current challenge view. The loading flag is static and is therefore shared
 * by all instances.
 */
package com.adyen.threeds2.internal.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import atd.error.ErrorCode;
import atd.listener.ChallengeListener;
import atd.model.ChallengeRequest;
import atd.model.HtmlChallengeRequest;
import atd.model.OutOfBandRequest;
import atd.model.SelectRequest;
import atd.model.TextInputRequest;
import atd.view.ChallengeContentView;
import atd.view.HtmlView;
import atd.view.LoadingView;
import atd.view.OutOfBandView;
import atd.view.SelectView;
import atd.view.TextInputView;

import com.adyen.threeds2.R;

import java.util.ArrayDeque;
import java.util.Queue;

@SuppressLint("SyntheticAccessor")
public final class ChallengeViewController {
    /**
     * Static, so it outlives a single controller and is also read by
     * ChallengeActivity.applySecureFlag.
     */
    public static boolean loadingShown;
    /**
     * The head is the animation currently running, and later sets wait until it ends.
     */
    public final Queue<AnimatorSet> animationQueue;
    public final Activity activity;
    public final ChallengeListener challengeListener;

    public ChallengeViewController(final Activity activity, final ChallengeListener challengeListener) {
        this.activity = activity;
        this.challengeListener = challengeListener;

        animationQueue = new ArrayDeque<>();
    }

    public void showLoading() {
        if (!isLoadingShown()) {
            // The flag prevents a second loading view from being stacked on repeated calls.
            setLoadingShown(true);
            showView(new LoadingView(activity));
        }
    }

    public void hideChallenge() {
        if (isLoadingShown()) {
            setLoadingShown(false);
            // While the flag is set, the top view is the loading view. If that was the only child,
            // the container empties and the activity finishes. Example: with loading shown alone,
            // hiding removes it, the count drops to 0, and finish is called.
            removeView(getTopView());
            if (getContentContainer().getChildCount() == 0) {

                activity.finish();
            }
        }
    }

    public void presentChallenge(final ChallengeRequest challengeRequest) {

        // Cleared before the switch, so the flag is false even when an unknown type throws.
        setLoadingShown(false);

        switch (challengeRequest.getType()) {
            case SINGLE_TEXT_INPUT:
                TextInputView textInputView = new TextInputView(activity);
                showView(textInputView);
                textInputView.setRequest((TextInputRequest) challengeRequest);
                break;

            case SINGLE_SELECT:
            case MULTI_SELECT:
                SelectView selectView = new SelectView(activity);
                showView(selectView);
                selectView.setRequest((SelectRequest) challengeRequest);
                break;

            case OUT_OF_BAND:
                OutOfBandView outOfBandView = new OutOfBandView(activity);
                showView(outOfBandView);
                outOfBandView.setRequest((OutOfBandRequest) challengeRequest);
                break;

            case HTML_UI:
                HtmlView htmlView = new HtmlView(activity);
                showView(htmlView);
                htmlView.setRequest((HtmlChallengeRequest) challengeRequest);
                break;

            default:
                throw ErrorCode.CHALLENGE_PRESENTATION_FAILURE.toException();
        }
    }

    public void resumeChallenge(final ChallengeRequest challengeRequest) {

        final ChallengeContentView challengeView = getCurrentChallengeView();

        // Only out-of-band and HTML views are refreshed; other types and a loading-only screen are
        // left untouched. The casts expect the current view to match the request type.
        if (challengeView != null && !(challengeView instanceof LoadingView)) {
            switch (challengeRequest.getType()) {
                case OUT_OF_BAND:
                    ((OutOfBandView) challengeView).updateRequest((OutOfBandRequest) challengeRequest);
                    break;

                case HTML_UI:
                    ((HtmlView) challengeView).updateRequest((HtmlChallengeRequest) challengeRequest);
                    break;
            }
        }
    }

    public void cancelAnimations() {
        // Drains the queue, cancelling each set and dropping its listeners.
        while (!animationQueue.isEmpty()) {
            final AnimatorSet animatorSet = animationQueue.poll();
            if (animatorSet != null) {
                animatorSet.cancel();

                animatorSet.removeAllListeners();
            }
        }
    }

    public ChallengeContentView getCurrentChallengeView() {
        // Challenge views are inserted at index 0, so child 0 holds the challenge view even while
        // a loading view sits above it.
        final View view = getBottomView();
        if (view instanceof ChallengeContentView) {
            return (ChallengeContentView) view;
        }

        return null;
    }

    private void enqueueAnimation(final AnimatorSet animatorSet) {
        // A set starts at once only when nothing is running; otherwise startNextAnimation starts
        // it when the head finishes.
        if (animationQueue.isEmpty()) {
            animationQueue.add(animatorSet);
            animatorSet.start();
        } else {
            animationQueue.add(animatorSet);
        }
    }

    private void showView(final View view) {
        final View topView = getTopView();
        if (topView == null) {

            activity.setContentView(view);
        } else if (!topView.equals(view)) {

            animateViewSwap(topView, view);
        }
    }

    private void animateViewSwap(final View currentView, final View nextView) {
        final View currentContentView = currentView.findViewById(R.id.scrollView_content);
        final View nextContentView = nextView.findViewById(R.id.scrollView_content);

        // The next content starts transparent so the fade-in runs from 0 to 1 without first
        // appearing at full opacity.
        nextContentView.setAlpha(0);

        addView(nextView);

        final ObjectAnimator fadeOut = ObjectAnimator.ofFloat(currentContentView, View.ALPHA, 1f, 0f);
        final ObjectAnimator fadeIn = ObjectAnimator.ofFloat(nextContentView, View.ALPHA, 0f, 1f);

        final AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(fadeOut, fadeIn);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(final Animator animation) {

                // After the swap the old view is removed and the queue advances. The displayed
                // callback fires only when no swap is pending and the new view is not a loading
                // view.
                animation.removeAllListeners();
                removeView(currentView);
                startNextAnimation();
                if (animationQueue.isEmpty() && !(nextView instanceof LoadingView)) {
                    challengeListener.onChallengeDisplayed();
                }
            }
        });

        enqueueAnimation(animatorSet);
    }

    public static void setLoadingShown(boolean isShown) {
        loadingShown = isShown;
    }

    public static boolean isLoadingShown() {
        return loadingShown;
    }

    private void removeView(final View view) {
        getContentContainer().removeView(view);
    }

    private void addView(final View view) {
        ViewGroup contentContainer = getContentContainer();

        // Loading views go to the end so they are drawn on top; any other view goes to index 0,
        // beneath everything else.
        int index = view instanceof LoadingView ? contentContainer.getChildCount() : 0;
        contentContainer.addView(view, index);
    }

    private View getBottomView() {
        return getContentContainer().getChildAt(0);
    }

    private View getTopView() {
        ViewGroup contentContainer = getContentContainer();
        int childCount = contentContainer.getChildCount();
        // With no children this asks for index 0, which ViewGroup.getChildAt answers with null,
        // and showView relies on that to fall back to setContentView.
        return contentContainer.getChildAt(childCount > 0 ? childCount - 1 : 0);
    }

    private ViewGroup getContentContainer() {
        return activity.findViewById(android.R.id.content);
    }

    private void startNextAnimation() {
        // Removes the finished head, then starts the next waiting set, if there is one.
        animationQueue.poll();
        if (!animationQueue.isEmpty()) {
            final AnimatorSet animatorSet = animationQueue.peek();
            if (animatorSet != null) {
                animatorSet.start();
            }
        }
    }
}
