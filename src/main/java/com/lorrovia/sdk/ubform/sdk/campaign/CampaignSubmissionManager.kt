package com.lorrovia.sdk.ubform.sdk.campaign

import com.lorrovia.sdk.ubform.AppInfo
import com.lorrovia.sdk.ubform.sdk.form.model.FormModel
import com.lorrovia.sdk.ubform.utils.Logger
import com.lorrovia.sdk.ubform.utils.PayloadGenerator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.json.JSONObject

class CampaignSubmissionManager(
    private val appInfo: AppInfo,
    private val service: CampaignService,
    private val payloadGenerator: PayloadGenerator,
    private val scope: CoroutineScope
) {

    var campaignName: String = ""
    // Set from the result of the campaign post; patches are only sent once it is known
    private var campaignId: String? = null
    // Full form submitted before the campaign id was known; sent once the id arrives
    private var pendingForm: FormModel? = null
    private var submitted = false

    fun isSubmitted(): Boolean = submitted
    fun setSubmitted(submitted: Boolean) {
        this.submitted = submitted
    }

    fun submitFormPatch(formModel: FormModel) {
        submitPatch(formModel, true)
    }

    fun submitForm(formModel: FormModel) {
        // Sends the full payload, still through the patch request, so it also needs the campaign
        // id.
        submitPatch(formModel, false)
    }

    private fun submitPatch(
        formModel: FormModel,
        patch: Boolean
    ) {
        val campaignData =
            payloadGenerator.generatePayload(appInfo, formModel, patch) ?: return
        // A partial patch made before the post returns an id is dropped here; a full form is held
        // and sent once the id arrives.
        val campaignId = campaignId ?: run {
            if (!patch) pendingForm = formModel
            return
        }

        scope.launch {
            service
                .patchCampaign(campaignId, campaignName, campaignData)
                .catch {
                    // Failures are only logged; the patch is not retried.
                    Logger.logError(it.localizedMessage ?: "Failure submitting a campaign patch")
                }.collect()
        }
    }

    fun submitCampaignPost(formModel: FormModel) {
        // No payload still posts an empty object, so the campaign gets created and an id can come
        // back.
        val data = payloadGenerator.generatePayload(appInfo, formModel, false) ?: JSONObject()
        scope.launch {
            service
                .submitCampaign(campaignName, data)
                .catch {
                    Logger.logError(it.localizedMessage)
                }.collect {
                    campaignId = it
                    pendingForm?.let { form ->
                        pendingForm = null
                        submitPatch(form, false)
                    }
                }
        }
    }
}
