package com.lorrovia.sdk.ubform.sdk.passiveForm

import com.lorrovia.sdk.ubform.LorroviaFacade.Clock
import com.lorrovia.sdk.ubform.db.dao.form.FormDao
import com.lorrovia.sdk.ubform.net.parser.JsonParser
import com.lorrovia.sdk.ubform.sdk.form.model.FormFilter
import com.lorrovia.sdk.ubform.sdk.form.model.FormModel
import com.lorrovia.sdk.ubform.utils.ext.ParserRegistry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import org.json.JSONObject

/**
 * Contains a utility functions class for parsing and persisting forms in the user's
 * device and caching them.
 */
open class PassiveFormStore(
    private val service: PassiveFormService,
    private val formDao: FormDao
) {
    /**
     * Takes a [JSONObject] and serializes it into a [FormModel]. If the [formOptions]
     * that we send are not null then apply them to filter out the Form elements.
     */
    fun parseForm(
        formId: String,
        json: JSONObject,
        formOptions: FormFilter?
    ): FormModel {
        // Both a missing parser and a result that is not a FormModel end in IllegalStateException.
        val parser = ParserRegistry.get()[FormModel::class] as JsonParser<*>?
        var form = parser?.parse(json) as? FormModel
            ?: throw IllegalStateException("Parser not found")
        if (formOptions != null) {
            form = form.filter(formOptions)
        }
        // Runs after filtering. It overrides any timestamp or id from the JSON with the current
        // time and the requested formId.
        form = form.copy(timestamp = Clock.now(), id = formId)
        return form
    }

    /**
     * Network function to store and return the backend's stored forms.
     */
    fun getForm(formId: String, formOptions: FormFilter?): Flow<FormModel> =
            service.fetchForm(formId)
                    .map { formJson ->
                        formDao.insertForm(formId, formJson.toString()).collect()
                        // The unfiltered JSON is stored first, so the filter is applied again when
                        // the form is read back from cache.
                        parseForm(formId, formJson, formOptions)
                    }
                    .catch {
                        // Any upstream failure (fetch, insert or parse) falls back to the cached
                        // copy. first() throws if that flow emits nothing.
                        emit(getFormFromCache(formId, formOptions).first())
                    }

    /**
     * Method for fetching form from cache layer.
     *
     * @param formId The formId for which we want to get its stored [FormModel]
     * @param formOptions The [FormFilter] option from the user's Config, so that we can
     * filter the elements he wants displayed.
     * @return A flow emitting the stored [FormModel].
     */
    private fun getFormFromCache(formId: String, formOptions: FormFilter?): Flow<FormModel> =
            CachedFormFlow(formDao.getForm(formId), this, formId, formOptions)
}
