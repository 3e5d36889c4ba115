/*
 * Exceptions for failed requests and unusable answers, each carrying the status code when there is
 * one. errorMessage and error both give the message, or an empty string when there is none.
 */
package com.lorrovia.sdk.ubform.response

import com.lorrovia.sdk.ubform.net.http.HttpRequest
import com.lorrovia.sdk.ubform.net.http.HttpResponse

/**
 * A failed request or an unusable answer from the server.
 */
open class ResponseException(message: String, val statusCode: Int? = null) : Exception(message) {

    /**
     * Builds a message such as "POST <url> failed: 500 HTTP 500" from the method, URL, code and
     * response message.
     */
    constructor(request: HttpRequest, response: HttpResponse) :
            this("${request.method} ${request.url} failed: ${response.statusCode} ${response.message}", response.statusCode)

    val errorMessage: String get() = message.orEmpty()

    val error: String get() = message.orEmpty()

    class ServiceException(request: HttpRequest, response: HttpResponse) : ResponseException(request, response)

    class RequestError(request: HttpRequest, response: HttpResponse) : ResponseException(request, response)

    class ResponseError(response: HttpResponse) :
        ResponseException("Unexpected response: ${response.statusCode} ${response.message}", response.statusCode)
}
