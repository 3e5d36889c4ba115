package com.lorrovia.sdk.ubform.db.dao.form;

public interface FormDao {

    kotlinx.coroutines.flow.Flow<String> getForm(String id);

    /**
     * The insert yields the Long row id, while the CampaignDao counts are Integer.
     */
    kotlinx.coroutines.flow.Flow<Long> insertForm(String formId, String json);
}
