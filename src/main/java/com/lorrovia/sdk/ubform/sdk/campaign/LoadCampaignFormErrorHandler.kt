/*
 * Logs a failed campaign-form load. A ResponseException logs its errorMessage; otherwise the
 * error's localized message is used, or a fixed text when that is null. Nothing is emitted to the
 * collector.
 */
package com.lorrovia.sdk.ubform.sdk.campaign

import com.lorrovia.sdk.ubform.response.ResponseException
import com.lorrovia.sdk.ubform.sdk.form.model.FormModel
import com.lorrovia.sdk.ubform.utils.Logger
import kotlinx.coroutines.flow.FlowCollector

internal class LoadCampaignFormErrorHandler {

    suspend operator fun invoke(collector: FlowCollector<FormModel>, error: Throwable) {
        if (error is ResponseException) {
            Logger.logError(error.errorMessage)
        } else {
            Logger.logError(error.localizedMessage ?: "Error loading campaign form")
        }
    }
}
