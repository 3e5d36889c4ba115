/*
 * Returns the injected service's form flow unchanged, so callers that depend on FormFlowSource get
 * the service stream directly.
 */
package com.lorrovia.sdk.ubform.sdk.featurebilla

import com.lorrovia.sdk.ubform.sdk.form.model.Form
import kotlinx.coroutines.flow.Flow

internal class FeaturebillaRepositoryImpl(private val service: FeatureFormFlow) : FormFlowSource {

    override fun getFormFlow(): Flow<Form> {
        return service.getFormFlow()
    }
}
