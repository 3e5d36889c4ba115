/*
 * Stores and reads feedback forms and active campaigns from the shared BrandsDatabase, through one
 * lazily created repository. Reads consult ConfigPreferences.isFeedbackEnabled each time they are
 * called; when it is false they emit a single empty list instead of querying. Inserts number the
 * non-null entries by position, and clearData empties both tables.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import com.norsazo.entity.feedback.ActiveCampaign;
import com.norsazo.entity.feedback.Feedback;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.ActiveCampaignDao;
import com.norsazo.persistance.repository.dao.FeedbackDao;
import com.norsazo.utils.ConfigPreferences;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class FeedbackRepository {

    public BrandsDatabase database;
    public FeedbackDao feedbackDao;
    public ActiveCampaignDao activeCampaignDao;
    public static FeedbackRepository feedbackRepository;
    public ConfigPreferences switchUtils;


    public FeedbackRepository(Context context) {
        switchUtils = new ConfigPreferences(context);
        database = BrandsDatabase.getInstance(context);
        feedbackDao = database.getFeedbackDao();
        activeCampaignDao = database.getActiveCampaignDao();
        switchUtils = new ConfigPreferences(context);
    }

    public static FeedbackRepository getInstance(Context context) {
        // Built on the first call; later contexts are ignored.
        if (null == feedbackRepository) {
            feedbackRepository = new FeedbackRepository(context);
        }
        return feedbackRepository;
    }


    public void clearData() {
        feedbackDao.deleteAll();
        activeCampaignDao.deleteAll();
    }

    public Observable<List<ActiveCampaign>> getAllActiveCampaignList() {
        // Checked when the method is called, not when the Observable is subscribed, so a later
        // change of the switch does not affect an Observable already returned.
        if (switchUtils.isFeedbackEnabled())
            return activeCampaignDao.getActiveCampaignList();
        return Observable.just(new ArrayList<ActiveCampaign>());
    }

    public Observable<List<Feedback>> getAllFeedbackFormList() {
        if (switchUtils.isFeedbackEnabled())
            return feedbackDao.getFeedBackList();
        return Observable.just(new ArrayList<Feedback>());
    }

    // Null entries are skipped; ids follow the original list positions
    public void insertActiveCampaignList(List<ActiveCampaign> data) {
        List<ActiveCampaign> list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            ActiveCampaign campaign = data.get(i);
            if (campaign != null) {
                // For input [a, null, c], a gets id 1 and c gets id 3, and only those two are
                // inserted.
                campaign.setId(i + 1);
                list.add(campaign);
            }
        }
        activeCampaignDao.insert(list);
    }

    public void insertFeedbackList(List<Feedback> data) {
        List<Feedback> list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            Feedback feedback = data.get(i);
            // Same numbering as campaigns: skipped nulls leave gaps in the ids.
            if (feedback != null) {
                feedback.setId(i + 1);
                list.add(feedback);
            }
        }
        feedbackDao.insert(list);
    }
}
