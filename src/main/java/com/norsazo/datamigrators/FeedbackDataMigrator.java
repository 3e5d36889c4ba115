/*
 * Imports feedback forms and active campaigns from JSON into FeedbackRepository.
 * processUpdateDataTask chooses the downloaded file, the bundled asset or no import, the same way
 * as the other migrators. processDataTask defers all work until subscription through
 * Observable.fromCallable.
 */
package com.norsazo.datamigrators;

import android.content.Context;

import com.norsazo.entity.feedback.ActiveCampaign;
import com.norsazo.entity.feedback.Feedback;
import com.norsazo.entity.feedback.FeedbackMaster;
import com.norsazo.persistance.repository.FeedbackRepository;
import com.norsazo.utils.Logger;

import io.reactivex.Observable;

import java.util.List;

public class FeedbackDataMigrator extends DataMigrator {

    public static FeedbackDataMigrator feedbackDataMigrator;
    public final String fileName = "feedback";
    public final String localeseparator = "-";
    public final String marketseparator = ".";
    public FeedbackRepository feedbackRepository;

    public FeedbackDataMigrator(Context context) {
        super(context);
        fileNamePrefix = "feedback";
        feedbackRepository = FeedbackRepository.getInstance(context);
    }

    public static FeedbackDataMigrator getInstance(Context context) {
        if (feedbackDataMigrator == null) {
            feedbackDataMigrator = new FeedbackDataMigrator(context);
        }
        return feedbackDataMigrator;
    }

    public void clearData() {
        feedbackRepository.clearData();
    }

    @Override
    public Observable<Boolean> processDataTask(boolean isUpdate, String... fileDate) {
        // Nothing is read until something subscribes; an exception from reading or from Gson then
        // reaches the subscriber as an error instead of being thrown here.
        return Observable.fromCallable(() -> {
            FeedbackMaster master = null;
            String jsonString = getJsonString(fileNamePrefix, fileDate);

            master = convertJsonData(FeedbackMaster.class, jsonString);

            // When the file cannot be read, master is null, so nothing is cleared or inserted and
            // the result is still true.
            if (master != null) {
                // Clearing waits until the data has parsed, but an update whose two lists are both
                // empty still wipes the repository and inserts nothing.
                if (isUpdate)
                    clearData();
                List<Feedback> feedbackList = master.getPassiveFeedbackForms();
                List<ActiveCampaign> activeCampaignList = master.getActiveCampaigns();
                // Each list is inserted only when it is non-empty, and its full toString is logged
                // at error level.
                if (feedbackList != null && feedbackList.size() > 0) {
                    feedbackRepository.insertFeedbackList(feedbackList);
                    Logger.logError(fileNamePrefix, feedbackList.toString());
                }
                if (activeCampaignList != null && activeCampaignList.size() > 0) {
                    feedbackRepository.insertActiveCampaignList(activeCampaignList);
                    Logger.logError(fileNamePrefix, activeCampaignList.toString());
                }
            }

            return true;
        });
    }

    public Observable<Boolean> processUpdateDataTask(List<String> dataFileNames, boolean syncAll) {
        String updateFileName = fileNamePrefix + "." + MARKET_CODE + "-" + getLanguage() + FILE_TYPE;
        if (dataFileNames.contains(updateFileName)) {
            return processDataTask(true, updateFileName);
        } else if (syncAll == false) {
            return processDataTask(false);
        }
        return Observable.just(true); //if no update file exists, don't change data
    }
}
