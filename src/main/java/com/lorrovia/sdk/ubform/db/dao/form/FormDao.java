package com.lorrovia.sdk.ubform.db.dao.form;

public interface FormDao {

    kotlinx.coroutines.flow.Flow<String> getForm(String id);

    /**
     * Counts here are Long, while the CampaignDao counts are Integer.
     */
    kotlinx.coroutines.flow.Flow<Long> insertForm(String formId, String json);
}
