/*
 * Supplies a coroutine Flow of Form objects, with the same shape as FeatureFormFlow.
 */
package com.lorrovia.sdk.ubform.sdk.featurebilla;

import com.lorrovia.sdk.ubform.sdk.form.model.Form;

import kotlinx.coroutines.flow.Flow;

public interface FormFlowSource {
    Flow<Form> getFormFlow();
}
