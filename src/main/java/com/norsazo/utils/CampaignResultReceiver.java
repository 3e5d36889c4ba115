/*
 * Reacts to the campaign-closed broadcast that LorroviaUtils registers for: it clears the
 * pending-campaign flag, updates the campaign cancel counter in ConfigPreferences, and requests
 * the Play in-app review when the reported limit is high enough.
 */
package com.norsazo.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.norsazo.views.activities.MainActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;
import com.lorrovia.sdk.ubform.sdk.entity.Quota;

public class CampaignResultReceiver extends BroadcastReceiver {

    /**
     * Shared LorroviaUtils giving access to preferences, the pending flag and the MainActivity
     * context.
     */
    public final LorroviaUtils utils;

    public CampaignResultReceiver(LorroviaUtils utils) {
        this.utils = utils;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        //Close campaign form
        Quota feedbackResult = intent.getParcelableExtra("feedbackResultCampaign");
        // Cleared before the null check, so even a broadcast without the extra ends the pending
        // state.
        utils.setCampaignPending(false);
        if (feedbackResult != null) {
            if (feedbackResult.getCount() != -1) {
                // The count climbs 0, 1, 2 and then stays at 2. LorroviaUtils runs campaigns again
                // at 1 and stops showing them at 2.
                int cancelCount = utils.getPreferences().getCancelCampaigns();
                // 1 for show second lorrovia and 2 for no longer to display
                if (cancelCount < 2) {
                    utils.getPreferences().setCancelCampaigns(cancelCount + 1);
                }
            } else {
                // A count of -1 resets the counter to 0, so setupLorrovia does not restart
                // campaigns on that basis.
                utils.getPreferences().setCancelCampaigns(0);
            }

            // The threshold is inclusive: a limit of 4 requests a review, 3 does not.
            if (feedbackResult.getLimit() >= 4) {
                ReviewManager manager = ReviewManagerFactory.create(context);
                Task<ReviewInfo> request = manager.requestReviewFlow();
                request.addOnCompleteListener(task -> {
                    // A failed review request is dropped silently; launching needs
                    // utils.getContext() to be a MainActivity or the cast throws.
                    if (task.isSuccessful()) {
                        // We can get the ReviewInfo object
                        ReviewInfo reviewInfo = task.getResult();
                        manager.launchReviewFlow((MainActivity) utils.getContext(), reviewInfo);
                    }
                });
            }
        }
    }
}
