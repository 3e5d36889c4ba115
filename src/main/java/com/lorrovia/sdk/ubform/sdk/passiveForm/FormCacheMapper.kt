package com.lorrovia.sdk.ubform.sdk.passiveForm

import com.lorrovia.sdk.ubform.response.ResponseException
import com.lorrovia.sdk.ubform.sdk.form.model.FormModel
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * Returns a [FormModel] from the forms in the cache.
 * Throws an Error if the cache doesn't contain the respective [FormModel].
 */
internal class FormCacheMapper(
    private val upstream: FlowCollector<FormModel>,
    private val source: CachedFormFlow
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // An empty string means no cached entry for this form. Failing here gives a clear message
        // instead of a JSON parse error.
        if (value.isEmpty()) {
            throw ResponseException("Form not found")
        }
        val json = JSONObject(value)
        // Parsing goes through the store, so cached forms get the same filtering, timestamp and id
        // as fetched ones.
        val form = source.store.parseForm(source.formId, json, source.formOptions)
        upstream.emit(form)
    }
}
