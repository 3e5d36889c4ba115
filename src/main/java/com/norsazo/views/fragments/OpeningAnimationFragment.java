/*
 * Plays the intro as a chain of view animations, each started from the end listener of the one
 * before. The hand image fades in and the finger image rises. The hand then cycles through six
 * coloured frames, with a zoom timed to start near their end. When the zoom ends, the hand is
 * replaced by three texts that fade in one after another, and the last text gives way to a camera
 * icon. When the camera animation ends, the icon changes, the background turns transparent and
 * MainActivity is asked to animate this fragment out. All animations are loaded and their
 * listeners wired in onViewCreated before the first step is posted.
 */
package com.norsazo.views.fragments;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.norsazo.databinding.FragmentOpeningAnimationBinding;
import com.norsazo.framework.base.ActivityFinishingFragment;
import com.norsazo.uk.dulux.R;
import com.norsazo.utils.AnimationEndListener;
import com.norsazo.viewmodels.SimpleViewModel;
import com.norsazo.views.activities.MainActivity;

public class OpeningAnimationFragment extends ActivityFinishingFragment {

    /**
     * Kept as a field because scheduleAnimation and several listeners use it after onViewCreated
     * returns.
     */
    public ImageView handWithPhoneImage;
    public SimpleViewModel viewModel;

    public FragmentOpeningAnimationBinding mBinding;
    /**
     * A field rather than a local so scheduleAnimation, which runs from another callback, can
     * start it.
     */
    public Animation zoomInAnimation;

    /**
     * Posts the zoom on the calling thread's looper, 100 ms before totalTime. With the values set
     * below, totalTime is 1200, so the zoom begins 1100 ms after the frames start, before all six
     * frames (1800 ms) have played.
     */
    public final void scheduleAnimation(int totalTime) {
        new Handler().postDelayed(() -> handWithPhoneImage.startAnimation(zoomInAnimation), totalTime - 100);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = ViewModelProviders.of(this).get(SimpleViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_opening_animation, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each load returns its own Animation object, so every one can carry a separate end
        // listener, even where two load the same resource; the three text fades work the same way.
        Animation fadeInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.bottom_to_top_animation);
        Animation greenFadeInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.bottom_to_top_animation);
        Animation secondGreenFadeInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.top_to_bottom_animation);
        Animation cameraAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.image_fade_in_animation);
        Animation textFadeInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in_animation);
        Animation secondTextFadeInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in_animation);
        Animation thirdTextFadeInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in_animation);
        zoomInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.zoom_in_animation);
        handWithPhoneImage = view.findViewById(R.id.hand_with_phone_image_view);
        int[] mImageIds = new int[]{
                R.drawable.hand_with_phone_image,
                R.drawable.hand_with_phone_red_image,
                R.drawable.hand_with_phone_yellow_image,
                R.drawable.hand_with_phone_purple_image,
                R.drawable.hand_with_phone_blue_image,
                R.drawable.hand_with_phone_green_image
        };
        // Frame animation cycling through the coloured hand images, 300 ms per frame.
        AnimationDrawable frameAnimation = new AnimationDrawable();
        frameAnimation.addFrame(ContextCompat.getDrawable(getContext(), mImageIds[0]), 300);
        frameAnimation.addFrame(ContextCompat.getDrawable(getContext(), mImageIds[1]), 300);
        frameAnimation.addFrame(ContextCompat.getDrawable(getContext(), mImageIds[2]), 300);
        frameAnimation.addFrame(ContextCompat.getDrawable(getContext(), mImageIds[3]), 300);
        frameAnimation.addFrame(ContextCompat.getDrawable(getContext(), mImageIds[4]), 300);
        frameAnimation.addFrame(ContextCompat.getDrawable(getContext(), mImageIds[5]), 300);
        // The first step is posted 50 ms later rather than run at once. The null check and the
        // catch mean it simply does nothing if the view or the activity is gone by then.
        new Handler().postDelayed(() -> {
            if (handWithPhoneImage != null) {
                try {
                    handWithPhoneImage.setImageDrawable(getActivity().getDrawable(R.drawable.hand_with_phone_transparent_image));
                    handWithPhoneImage.startAnimation(fadeInAnimation);
                } catch (NullPointerException nullPointerException) {
                }
            }
        }, 50);
        // Each listener below starts the next step, so removing or reordering one stops the
        // sequence at that point.
        fadeInAnimation.setAnimationListener(new AnimationEndListener(() -> {
            new Handler().postDelayed(() -> {
                if (getActivity() == null) return;
                mBinding.handFingerImageView.setImageDrawable(getActivity().getDrawable(R.drawable.hand_finger_new));
                mBinding.handFingerImageView.startAnimation(greenFadeInAnimation);
            }, 50);
        }));
        greenFadeInAnimation.setAnimationListener(new AnimationEndListener(() -> {
            handWithPhoneImage.setImageDrawable(frameAnimation);
            frameAnimation.start();
            // The frames are started first and then marked one-shot, so the colour cycle stops on
            // its last frame instead of looping.
            frameAnimation.setOneShot(true);
            // Frame 0's duration stands in for every frame: 6 × (300 − 100) = 1200 ms.
            // scheduleAnimation then takes a further 100 ms off this.
            int totalTime = frameAnimation.getNumberOfFrames() * (frameAnimation.getDuration(0) - 100);
            scheduleAnimation(totalTime);
            // The finger slides away 200 ms (300 − 100) after the frames start, overlapping the
            // colour cycle.
            new Handler().postDelayed(() -> mBinding.handFingerImageView.startAnimation(secondGreenFadeInAnimation), frameAnimation.getDuration(0) - 100);
        }));
        secondGreenFadeInAnimation.setAnimationListener(new AnimationEndListener(() -> mBinding.handFingerImageView.setVisibility(View.GONE)));
        // When the zoom ends, all hand views are cleared and the text container appears with the
        // first text. setAnimation lets that fade run once the newly visible view is drawn.
        zoomInAnimation.setAnimationListener(new AnimationEndListener(() -> {
            mBinding.handContainer.setVisibility(View.GONE);
            handWithPhoneImage.setVisibility(View.GONE);
            mBinding.handFingerImageView.setVisibility(View.GONE);
            mBinding.firstTextView.setVisibility(View.VISIBLE);
            mBinding.firstTextView.setAnimation(textFadeInAnimation);
            mBinding.textContainer.setVisibility(View.VISIBLE);
        }));
        textFadeInAnimation.setAnimationListener(new AnimationEndListener(() -> {
            mBinding.secondTextView.setVisibility(View.VISIBLE);
            mBinding.secondTextView.setAnimation(secondTextFadeInAnimation);
        }));
        secondTextFadeInAnimation.setAnimationListener(new AnimationEndListener(() -> {
            mBinding.thirdTextView.setVisibility(View.VISIBLE);
            mBinding.thirdTextView.setAnimation(thirdTextFadeInAnimation);
        }));
        // After the last text, the text block is hidden and the camera outline icon fades in its
        // place.
        thirdTextFadeInAnimation.setAnimationListener(new AnimationEndListener(() -> {
            mBinding.textContainer.setVisibility(View.GONE);
            mBinding.firstTextView.setVisibility(View.GONE);
            mBinding.cameraImageView.setVisibility(View.VISIBLE);
            mBinding.cameraImageView.setImageDrawable(getActivity().getDrawable(R.drawable.ic_camera_outline));
            mBinding.cameraImageView.setAnimation(cameraAnimation);
        }));
        // When the camera fade ends, the icon is swapped for its second drawable, and the hand-off
        // follows 150 ms later. Both steps return early if the fragment has lost its activity.
        cameraAnimation.setAnimationListener(new AnimationEndListener(() -> {
            if (getActivity() == null) return;
            mBinding.cameraImageView.setImageDrawable(getActivity().getDrawable(R.drawable.ic_camera_eye));
            new Handler().postDelayed(() -> {
                if (getActivity() == null) return;
                // Colour 0 is fully transparent ARGB, so what lies beneath shows through while
                // MainActivity animates the fragment out.
                mBinding.rootLayout.setBackgroundColor(0);
                ((MainActivity) getActivity()).animateOutFragment(true);
            }, 150);
        }));
    }
}
