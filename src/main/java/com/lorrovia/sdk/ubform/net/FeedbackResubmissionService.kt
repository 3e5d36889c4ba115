package com.lorrovia.sdk.ubform.net

import android.content.Context
import com.lorrovia.sdk.ubform.db.QueueDatabaseHelper
import com.lorrovia.sdk.ubform.di.Dependencies
import com.lorrovia.sdk.ubform.net.http.HttpCallback
import com.lorrovia.sdk.ubform.sdk.passiveForm.PassiveFormData
import com.lorrovia.sdk.ubform.sdk.passiveForm.PassiveFormService
import com.lorrovia.sdk.ubform.utils.Logger
import com.lorrovia.sdk.ubform.utils.ext.executeRequest
import com.lorrovia.sdk.ubform.utils.ext.isDeviceOnline
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Sends the submissions left in the retry queue ("ub_queue.db"), with their screenshots; each one
 * leaves the queue once the server has answered it other than with a server error.
 */
class FeedbackResubmissionService {

    fun start(context: Context) {
        if (!context.isDeviceOnline()) return
        val queue = QueueDatabaseHelper.getInstance(context)
        val injector = Dependencies.INSTANCE.campaignDao
        val client = injector.get(HttpCallback::class.java)
        val requestBuilder = injector.get(HttpRequestFactory::class.java)
        val scope = injector.get(CoroutineScope::class.java)
        val service = injector.get(PassiveFormService::class.java)
        queue.requests.forEach { request ->
            scope.launch {
                client.executeRequest(request.toHttpRequest(requestBuilder))
                    .catch { Logger.logError("Resubmission failed: ${it.localizedMessage}") }
                    .collect { response ->
                        val code = response.statusCode
                        // Taken, or refused for good (4xx): either way it leaves the queue.
                        if (code != null && code < 500) {
                            queue.deleteRequest(request.id)
                            Logger.logInfo("Resubmitted ${request.description}: $code")
                            // Taken: its screenshot goes after it, as on a first submit.
                            val screenshot = request.body
                            if (code < 300 && screenshot != null) runCatching {
                                service.buildSubmissionFlows(screenshot, PassiveFormData(response.body!!))
                                    .forEach { it.collect() }
                            }.onFailure { Logger.logError("Screenshot resend failed: ${it.localizedMessage}") }
                        }
                    }
            }
        }
    }

    /**
     * Queued submissions go out on the next start, when a form is shown again.
     */
    fun scheduleResubmission(context: Context) {
        Logger.logInfo("Resubmission scheduled for the next start")
    }
}
