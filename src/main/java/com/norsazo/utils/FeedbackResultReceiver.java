package com.norsazo.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentTransaction;

import com.norsazo.views.activities.MainActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;
import com.lorrovia.sdk.ubform.sdk.entity.Quota;

/**
 * Handles the close-form broadcast. LorroviaUtils registers it on ON_START and removes it on
 * ON_STOP.
 */
public class FeedbackResultReceiver extends BroadcastReceiver {

    public final LorroviaUtils utils;

    public FeedbackResultReceiver(LorroviaUtils utils) {
        this.utils = utils;
    }

    /**
     * Does nothing when no form is held, so a repeated broadcast after the form is cleared has no
     * effect. The context held by utils must be a MainActivity.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        //Close feedback form
        if (utils.getForm() != null) {
            FragmentTransaction transaction = ((MainActivity) utils.getContext()).getSupportFragmentManager().b();
            transaction.c(utils.getForm().getFormFragment());
            transaction.a();
            // A value of 4 or more from the result starts the in-app review flow. A missing extra
            // skips the review.
            Quota result = intent.getParcelableExtra("feedbackResult");

            if (result != null && result.getLimit() >= 4) {
                ReviewManager manager = ReviewManagerFactory.create(context);
                Task<ReviewInfo> request = manager.requestReviewFlow();
                request.addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        // We can get the ReviewInfo object
                        ReviewInfo reviewInfo = task.getResult();
                        manager.launchReviewFlow((MainActivity) utils.getContext(), reviewInfo);
                    }
                });
            }

            // Shows the feedback button
            ((MainActivity) utils.getContext()).showFeedbackButton();
            // The form is cleared last, so closeFormFragment will not try to remove the same
            // fragment again.
            utils.setForm(null);
        }
    }
}
