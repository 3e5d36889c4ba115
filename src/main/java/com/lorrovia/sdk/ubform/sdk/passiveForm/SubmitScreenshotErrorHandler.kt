/*
 * Logs a screenshot-submission failure and swallows it: invoke neither rethrows nor emits to the
 * collector, and a null localizedMessage prints as "null".
 */
package com.lorrovia.sdk.ubform.sdk.passiveForm

import com.lorrovia.sdk.ubform.utils.Logger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SubmitScreenshotErrorHandler {
    suspend operator fun invoke(collector: FlowCollector<List<Flow<Unit>>>, error: Throwable) {
        Logger.log("Submit screenshot encountered an error.. ${error.localizedMessage}")
    }
}
