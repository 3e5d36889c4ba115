package com.lorrovia.sdk.ubform.sdk.form;

import com.lorrovia.sdk.ubform.sdk.Callback;
import com.lorrovia.sdk.ubform.sdk.form.model.FormPage;

/**
 * Callback that receives a FormPage each time a form event is raised.
 */
public interface FormListener extends Callback {
    void onFormEvent(FormPage formPage);
}
