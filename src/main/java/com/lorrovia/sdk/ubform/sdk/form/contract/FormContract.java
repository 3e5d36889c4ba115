package com.lorrovia.sdk.ubform.sdk.form.contract;

import com.lorrovia.sdk.ubform.sdk.MvpView;
import com.lorrovia.sdk.ubform.sdk.form.model.FormModel;

/**
 * Form-side MVP contract: shows an error message, toggles loading, and exposes the FormModel.
 */
public interface FormContract extends MvpView<FormView> {

    void showError(String message);

    void showLoading();

    void hideLoading();

    FormModel getFormModel();
}
