package com.lorrovia.sdk.ubform.db.dao.form;

public interface FormDao {

    kotlinx.coroutines.flow.c<String> getForm(String id);

    /**
     * Counts here are Long, while the CampaignDao counts are Integer.
     */
    kotlinx.coroutines.flow.c<Long> countForms(String campaignId, String language);
}
