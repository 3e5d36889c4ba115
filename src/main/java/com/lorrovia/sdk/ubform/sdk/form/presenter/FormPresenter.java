package com.lorrovia.sdk.ubform.sdk.form.presenter;

import com.lorrovia.sdk.ubform.sdk.field.model.common.ClientModel;
import com.lorrovia.sdk.ubform.sdk.form.model.FormModel;

/**
 * Checks and submits a single field, named by id and type, maps a page index to its page id, and
 * reports the page count.
 */
public interface FormPresenter {
    boolean isFieldValid(String fieldId, String fieldType);

    void submitField(String fieldId, String fieldType, FormModel formModel, ClientModel clientModel);

    int getPageId(int index);

    int getPageCount();
}
