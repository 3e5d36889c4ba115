/*
 * A cold Flow of form models built from a flow of cached strings. Each collect collects the cache
 * through a FormCacheMapper, which gets the downstream collector and this flow, along with its
 * store, form id and options.
 */
package com.lorrovia.sdk.ubform.sdk.passiveForm

import com.lorrovia.sdk.ubform.sdk.form.model.FormFilter
import com.lorrovia.sdk.ubform.sdk.form.model.FormModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The cached JSON of a form, read as a form.
 */
internal class CachedFormFlow(
    private val cache: Flow<String>,
    val store: PassiveFormStore,
    val formId: String,
    val formOptions: FormFilter?
) : Flow<FormModel> {
    override suspend fun collect(collector: FlowCollector<FormModel>) {
        // Every collection of this flow starts a fresh collection of the cache.
        cache.collect(FormCacheMapper(collector, this))
    }
}
