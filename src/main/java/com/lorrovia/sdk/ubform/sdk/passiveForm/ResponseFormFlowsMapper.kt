/*
 * Parses a response body into PassiveFormData. When the owner's client body is non-null, it
 * returns the service's submission flows for it; otherwise it returns an empty list.
 */
package com.lorrovia.sdk.ubform.sdk.passiveForm

import com.lorrovia.sdk.ubform.net.http.HttpResponse
import kotlinx.coroutines.flow.Flow

internal class ResponseFormFlowsMapper(
    private val owner: SubmitPassiveFormLambda
) {

    fun parseFormFlows(response: HttpResponse): List<Flow<Unit>> {
        val data = PassiveFormData(response.body!!)
        val flows = mutableListOf<Flow<Unit>>()
        val token = owner.httpClient.body
        if (token != null) {
            flows.addAll(owner.service.buildSubmissionFlows(token, data))
        }
        return flows
    }
}
