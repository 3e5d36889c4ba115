/*
 * For a failed response, deletes the request's token from the owner's service token store when one
 * is present, then throws ResponseException.RequestError carrying the request and response.
 */
package com.lorrovia.sdk.ubform.sdk.passiveForm

import com.lorrovia.sdk.ubform.net.http.HttpRequest
import com.lorrovia.sdk.ubform.net.http.HttpResponse
import com.lorrovia.sdk.ubform.net.http.getToken
import com.lorrovia.sdk.ubform.response.ResponseException

internal class ResubmitErrorHandler(
    private val owner: SubmitPassiveFormLambda,
    private val request: HttpRequest
) {

    fun handleFailure(response: HttpResponse): Nothing {
        request.getToken()?.let {
            owner.service.tokenStore.delete(it)
        }
        throw ResponseException.RequestError(request, response)
    }
}
