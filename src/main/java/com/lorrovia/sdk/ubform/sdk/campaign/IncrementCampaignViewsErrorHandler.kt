/*
 * Logs a failed campaign-view update. A ResponseException logs its errorMessage; any other error
 * logs its localized message or a fixed fallback. The collector is never emitted to.
 */
package com.lorrovia.sdk.ubform.sdk.campaign

import com.lorrovia.sdk.ubform.response.ResponseException
import com.lorrovia.sdk.ubform.utils.Logger
import kotlinx.coroutines.flow.FlowCollector

internal class IncrementCampaignViewsErrorHandler {

    suspend operator fun invoke(collector: FlowCollector<Unit>, error: Throwable) {
        if (error is ResponseException) {
            Logger.logError(error.errorMessage)
        } else {
            Logger.logError(error.localizedMessage ?: "Error updating campaign views")
        }
    }
}
