/*
 * Error step for a flow of event lists: a response failure's message is logged at info level, and
 * nothing is emitted to the collector.
 */
package com.lorrovia.sdk.ubform.sdk.campaign

import com.lorrovia.sdk.ubform.eventengine.Event
import com.lorrovia.sdk.ubform.response.ResponseException
import com.lorrovia.sdk.ubform.utils.Logger
import kotlinx.coroutines.flow.FlowCollector

class FetchDataErrorHandler {
    // Logs response failures, then rethrows every error
    suspend operator fun invoke(
        collector: FlowCollector<List<Event>>,
        e: Throwable
    ) {
        if (e is ResponseException) {
            Logger.logInfo(e.errorMessage)
        }
        // No fallback list is sent, so the fetch flow still ends with this error.
        throw e
    }
}
