package com.lorrovia.sdk.ubform.sdk.featurebilla;

import com.lorrovia.sdk.ubform.sdk.form.model.Form;

import kotlinx.coroutines.flow.c;

/**
 * Exposes forms through getFormFlow; each element is a Form.
 */
public interface FeatureFormFlow {
    public abstract c<Form> getFormFlow();
}
