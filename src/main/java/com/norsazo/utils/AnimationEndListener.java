/*
 * Adapts Animation.AnimationListener to a single end callback: onAnimationEnd calls the stored
 * Callback's onFinished, while the start and repeat events do nothing.
 */
package com.norsazo.utils;

import android.view.animation.Animation;

public class AnimationEndListener implements Animation.AnimationListener {

    public interface Callback{
        void onFinished();
    }

    public Callback callback;

    public AnimationEndListener(Callback callback){
         this.callback = callback;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        callback.onFinished();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
