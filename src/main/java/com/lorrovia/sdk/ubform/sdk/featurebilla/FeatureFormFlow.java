/*
 * Exposes a feature's form as a coroutine Flow that emits Form objects.
 */
package com.lorrovia.sdk.ubform.sdk.featurebilla;

import com.lorrovia.sdk.ubform.sdk.form.model.Form;

import kotlinx.coroutines.flow.Flow;

public interface FeatureFormFlow {
    public abstract Flow<Form> getFormFlow();
}
