package com.lorrovia.sdk.ubform.sdk.passiveForm

import com.lorrovia.sdk.ubform.net.SubmissionRequest
import com.lorrovia.sdk.ubform.net.http.HttpRequest
import com.lorrovia.sdk.ubform.utils.ext.executeRequest
import com.lorrovia.sdk.ubform.utils.ext.serviceFlow

/**
 * Executes the given request with the service's client and maps the outcome
 * into a flow, using dedicated handlers for the response and for failures.
 */
internal class SubmitPassiveFormLambda(
    val service: PassiveFormService,
    val httpClient: SubmissionRequest,
) {
    /**
     * The same scope goes to both the request and the error handler, so the failure path works
     * with the request that failed.
     */
    suspend operator fun invoke(scope: HttpRequest) =
            service.client
                    .executeRequest(scope)
                    .serviceFlow(ResponseFormFlowsMapper(this)::parseFormFlows, ResubmitErrorHandler(this, scope)::handleFailure)
}
