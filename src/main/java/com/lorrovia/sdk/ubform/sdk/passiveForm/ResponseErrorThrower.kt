/*
 * Throws ResponseException.ResponseError for a response; its Nothing return type lets it stand
 * where a value is expected.
 */
package com.lorrovia.sdk.ubform.sdk.passiveForm

import com.lorrovia.sdk.ubform.net.http.HttpResponse
import com.lorrovia.sdk.ubform.response.ResponseException

internal object ResponseErrorThrower {

    fun throwResponseError(response: HttpResponse): Nothing {
        throw ResponseException.ResponseError(response)
    }
}
