package com.lorrovia.sdk.ubform.sdk.featurebilla;

import com.lorrovia.sdk.ubform.sdk.form.model.Form;

import kotlinx.coroutines.flow.c;

/**
 * Same single getter as FeatureFormFlow: a source that yields forms.
 */
public interface FormFlowSource {
    c<Form> getFormFlow();
}
