package com.lorrovia.sdk.ubform.net.http

/**
 * A request on its way out with the listener that waits for its answer.
 */
class HttpCall(@JvmField val request: HttpRequest, @JvmField val listener: HttpResultListener) {

    class SimpleRequest(
        private val method: String,
        private val url: String,
        private val headers: Map<String, String>,
        private val body: String?
    ) : HttpRequest {
        override fun getHeaders() = headers
        override fun getBody() = body
        override fun getMethod() = method
        override fun getUrl() = url
    }
}
