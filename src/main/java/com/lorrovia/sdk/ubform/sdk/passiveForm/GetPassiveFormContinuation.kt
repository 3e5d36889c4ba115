/*
 * Runs one HTTP request through the service's client and exposes the parsed JSON body as a flow.
 * serviceFlow receives the JSON parser and a failure lambda.
 */
package com.lorrovia.sdk.ubform.sdk.passiveForm

import com.lorrovia.sdk.ubform.net.http.HttpRequest
import com.lorrovia.sdk.ubform.net.http.getToken
import com.lorrovia.sdk.ubform.response.ResponseException
import com.lorrovia.sdk.ubform.utils.ext.executeRequest
import com.lorrovia.sdk.ubform.utils.ext.serviceFlow
import kotlinx.coroutines.flow.Flow
import org.json.JSONObject

internal class GetPassiveFormContinuation(
    private val service: PassiveFormService,
    private val request: HttpRequest
) {

    fun invokeSuspend(): Flow<JSONObject> {
        return service.httpClient.executeRequest(request).serviceFlow(
            ResponseJsonParser::parseJsonResponse
        ) { response ->
            request.getToken()?.let { token ->
                service.tokenStore.delete(token)
            }
            throw ResponseException.RequestError(request, response)
        }
    }
}
