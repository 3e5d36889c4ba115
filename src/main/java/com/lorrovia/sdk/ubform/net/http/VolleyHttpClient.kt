/*
 * Sends the SDK's requests through a Volley queue backed by a disk cache in the app's cache
 * directory and a HurlStack network. Before each send it takes any pending telemetry and wraps the
 * request with it. Successes become a plain response whose body is the raw bytes as text; failures
 * go to an error listener built from the same listener.
 */
package com.lorrovia.sdk.ubform.net.http

import android.content.Context
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.HttpHeaderParser
import com.android.volley.RequestQueue
import com.android.volley.toolbox.BaseHttpStack
import com.android.volley.toolbox.BasicNetwork
import com.android.volley.toolbox.DiskBasedCache
import com.android.volley.toolbox.HurlStack
import java.io.File
import com.lorrovia.sdk.ubform.telemetry.TelemetryManager

/**
 * The SDK's HTTP client. Each request also carries the telemetry stored since the last one.
 */
class VolleyHttpClient(context: Context, private val telemetry: TelemetryManager?) : HttpCallback {
    /**
     * The queue is started here, so requests added later are dispatched without a separate start
     * call.
     */
    private val queue = RequestQueue(
        DiskBasedCache(File(context.applicationContext.cacheDir, "lorrovia")),
        BasicNetwork(HurlStack() as BaseHttpStack)
    ).apply { start() }

    override fun onResponse(httpRequest: HttpRequest, listener: HttpResultListener) {
        // Telemetry is taken once per request. With a null manager or null data the request is
        // sent unchanged.
        val data = telemetry?.takeTelemetryData()
        val request = if (data != null) TelemetryRequest(HttpCall(httpRequest, listener), data) else httpRequest
        queue.add(VolleyRequest(request, listener))
    }

    private class Answer(val code: Int, val text: String, val headerMap: Map<String, String>?) : HttpResponse {
        override fun getBody() = text
        override fun getMessage() = "HTTP $code"
        override fun getStatusCode() = code
        override fun getHeaders() = headerMap
    }

    private class VolleyRequest(private val request: HttpRequest, private val listener: HttpResultListener) :
        Request<HttpResponse>(methodOf(request.method), request.url, VolleyErrorListener(listener)) {

        override fun getHeaders(): MutableMap<String, String> = HashMap(request.headers.orEmpty())

        override fun getBodyContentType() = "application/json; charset=utf-8"

        /**
         * A null body sends nothing. toByteArray encodes in UTF-8, matching the content type.
         */
        override fun getBody(): ByteArray? = request.body?.toByteArray()

        /**
         * A null data array becomes an empty body. The cache headers are parsed for Volley's disk
         * cache.
         */
        override fun parseNetworkResponse(response: NetworkResponse): Response<HttpResponse> =
            Response.success(
                Answer(response.statusCode, String(response.data ?: ByteArray(0)), response.headers),
                HttpHeaderParser.parseCacheHeaders(response)
            )

        override fun deliverResponse(response: HttpResponse) = listener.onSuccess(response)
    }

    companion object {
        /**
         * Names match the HttpMethod enum names, so "PUT" gives Request.Method.PUT. Any other
         * name, null included, maps to GET.
         */
        fun methodOf(method: String?) = when (method) {
            HttpMethod.POST.name -> Request.Method.POST
            HttpMethod.PUT.name -> Request.Method.PUT
            HttpMethod.DELETE.name -> Request.Method.DELETE
            HttpMethod.PATCH.name -> Request.Method.PATCH
            else -> Request.Method.GET
        }
    }
}
