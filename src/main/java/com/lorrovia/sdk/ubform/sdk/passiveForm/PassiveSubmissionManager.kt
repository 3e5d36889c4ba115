/*
 * Sends a passive form's payload at once or through a retry queue. submitPassiveForm encodes any
 * image field and builds the payload. Online, it launches the submission in the given scope, with
 * errors going to SubmitFeedbackErrorHandler and results to FeedbackSubmitCollector. Offline,
 * addToRetryQueue stores the request in the database queue and asks the resubmission service to
 * schedule a later send.
 */
package com.lorrovia.sdk.ubform.sdk.passiveForm

import android.content.Context
import com.lorrovia.sdk.ubform.AppInfo
import com.lorrovia.sdk.ubform.db.QueueDatabaseHelper
import com.lorrovia.sdk.ubform.net.FeedbackResubmissionService
import com.lorrovia.sdk.ubform.net.FeedbackSubmitCollector
import com.lorrovia.sdk.ubform.net.SubmissionRequest
import com.lorrovia.sdk.ubform.sdk.field.model.common.ClientModel
import com.lorrovia.sdk.ubform.sdk.form.model.FormModel
import com.lorrovia.sdk.ubform.utils.Logger
import com.lorrovia.sdk.ubform.utils.PayloadGenerator
import com.lorrovia.sdk.ubform.utils.ext.getImageField
import com.lorrovia.sdk.ubform.utils.ext.isDeviceOnline
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import org.json.JSONException

class PassiveSubmissionManager(
    val context: Context,
    private val appInfo: AppInfo,
    private val submissionService: PassiveFormService,
    val resubmissionService: FeedbackResubmissionService,
    private val dbQueue: QueueDatabaseHelper,
    private val payloadGenerator: PayloadGenerator,
    private val scope: CoroutineScope
) {

    /**
     * A JSONException from the insert is only printed and scheduling still runs, so a resubmission
     * can be scheduled for a request that was never stored.
     */
    fun addToRetryQueue(request: SubmissionRequest) {
        Logger.logInfo("Add to retry queue: ${request.description}")
        try {
            dbQueue.insertRequest(request)
        } catch (exception: JSONException) {
            exception.printStackTrace()
        }
        resubmissionService.scheduleResubmission(context)
    }

    fun submitPassiveForm(formModel: FormModel, clientModel: ClientModel) {
        // Null when the pages have no image field or the field has no value; the payload is then
        // generated with a null byte array.
        val byteArray = formModel.pages.getImageField()?.value?.encodeToBase64(context)

        val payload = payloadGenerator.generatePayload(appInfo, formModel, clientModel, byteArray)

        if (context.isDeviceOnline()) {
            // launch returns at once, so this method does not wait for the submission to finish.
            scope.launch {
                submissionService.submit(payload)
                    .catch { SubmitFeedbackErrorHandler()(this, it) }
                    .collect(FeedbackSubmitCollector(this@PassiveSubmissionManager))
            }
            return
        }

        // Offline: keep the submission for a later retry
        addToRetryQueue(payload)
    }
}
