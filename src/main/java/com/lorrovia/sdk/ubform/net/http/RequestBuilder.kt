package com.lorrovia.sdk.ubform.net.http

import com.lorrovia.sdk.ubform.net.HttpRequestFactory
import org.json.JSONArray
import org.json.JSONObject

/**
 * Builds the SDK's requests against the server at baseUrl (a setting, see the ub_base_url string).
 * Paths are relative to baseUrl; every request names the app by its id.
 */
class RequestBuilder(private val baseUrl: String, private val appId: String) : HttpRequestFactory {

    private fun url(path: String) = if (path.startsWith("http")) path else baseUrl.trimEnd('/') + "/" + path.trimStart('/')

    private fun headers() = hashMapOf("app-id" to appId, "Content-Type" to "application/json")

    override fun createBatchRequest(ids: List<String>): HttpRequest =
        PostRequest(this, url("forms/batch"), headers(), JSONObject().put("ids", JSONArray(ids)))

    override fun createRequest(): HttpRequest = GetRequest(url("settings"), headers())

    override fun createGetRequest(url: String): HttpRequest = GetRequest(url(url), headers())

    override fun createPostRequest(url: String, json: JSONObject): HttpRequest = PostRequest(this, url(url), headers(), json)

    override fun createPutRequest(url: String): HttpRequest = createRequestWithHeaders(url, HttpMethod.PUT.name, JSONObject())

    /**
     * The platform's HTTP stack has no PATCH, so a patch goes as a POST that names the method.
     */
    override fun createPatchRequest(url: String, json: JSONObject): HttpRequest =
        PostPatchRequest(this, url(url), headers().apply { put("X-HTTP-Method-Override", HttpMethod.PATCH.name) }, json)

    override fun createDeleteRequest(url: String): HttpRequest = createRequestWithHeaders(url, HttpMethod.DELETE.name, JSONObject())

    override fun createJsonRequest(json: JSONObject): HttpRequest = PostRequest(this, url("feedback"), headers(), json)

    override fun createRequestWithHeaders(url: String, method: String, json: JSONObject): HttpRequest =
        HttpCall.SimpleRequest(method, url(url), headers(), json.toString())

    companion object {
        @JvmStatic
        fun buildBody(builder: RequestBuilder, method: String, url: String, json: JSONObject?): String = (json ?: JSONObject()).toString()
    }
}
