package com.lorrovia.sdk.ubform.net.http

import com.android.volley.VolleyError

/**
 * A failed exchange: the server's answer where there was one, else no status code.
 */
class VolleyErrorResponse(private val error: VolleyError) : HttpResponse {
    override fun getBody(): String? = error.networkResponse?.data?.let { String(it) }
    override fun getMessage(): String? = error.message ?: error.javaClass.simpleName
    override fun getStatusCode(): Int? = error.networkResponse?.statusCode
    override fun getHeaders(): Map<String, String>? = error.networkResponse?.headers
}
