/*
 * Builds feedback payloads from a form model and app info. buildPayload gathers the answers, the
 * context and the metadata. The first entry point marks the payload complete, adds the custom data
 * and wraps it in a SubmissionRequest; the second returns JSON only, and a patch is marked
 * incomplete.
 */
package com.lorrovia.sdk.ubform.utils

import com.lorrovia.sdk.ubform.AppInfo
import com.lorrovia.sdk.ubform.net.FeedbackPayload
import com.lorrovia.sdk.ubform.net.SubmissionRequest
import com.lorrovia.sdk.ubform.sdk.field.model.common.ClientModel
import com.lorrovia.sdk.ubform.sdk.form.model.FormModel
import org.json.JSONObject

/**
 * Builds what is sent for a filled form: its answers (by field name), the app and device state,
 * and the app's custom data.
 */
class PayloadGenerator {

    fun generatePayload(appInfo: AppInfo, formModel: FormModel, clientModel: ClientModel, screenshot: String?): SubmissionRequest {
        val payload = buildPayload(appInfo, formModel, true)
        // The custom data goes into the context only for full submissions and not for the
        // JSON-only variant.
        payload.context.put("custom", JSONObject(clientModel.customData))
        // The request targets forms/{formId}/feedback and carries the screenshot, which may be
        // null.
        return SubmissionRequest("forms/${formModel.formId}/feedback", payload.toJson(), screenshot)
    }

    fun generatePayload(appInfo: AppInfo, formModel: FormModel, patch: Boolean): JSONObject? =
        JSONObject(buildPayload(appInfo, formModel, !patch).toJson())

    private fun buildPayload(appInfo: AppInfo, formModel: FormModel, complete: Boolean): FeedbackPayload {
        val data = JSONObject()
        formModel.fields.forEach { field ->
            val name = field.name
            val value = field.rawValue
            // Only visible fields with both a name and a rawValue are sent. For example, a hidden
            // field "age" with value 30 is left out. If two fields share a name, the later one
            // overwrites the earlier.
            if (name != null && value != null && field.visible) data.put(name, value)
        }
        return FeedbackPayload(appInfo.appId, 1, complete).apply {
            setData(data)
            // org.json's put with a null value removes the key, so any null app-info entry is
            // simply absent from the context.
            setContext(
                JSONObject()
                    .put("app_name", appInfo.appName)
                    .put("app_version", appInfo.appVersion)
                    .put("os_version", appInfo.osVersion)
                    .put("sdk_version", appInfo.sdkVersion)
                    .put("device", appInfo.device)
                    .put("orientation", appInfo.orientation)
                    .put("connectivity", appInfo.connectivity)
            )
            // The same rule applies to the metadata: a null campaignId leaves out campaign_id.
            setMetadata(JSONObject().put("form_id", formModel.formId).put("campaign_id", formModel.campaignId).put("timestamp", formModel.timestamp))
        }
    }
}
