package com.lorrovia.sdk.ubform.sdk.passiveForm

import com.lorrovia.sdk.ubform.net.HttpRequestFactory
import com.lorrovia.sdk.ubform.net.SubmissionRequest
import com.lorrovia.sdk.ubform.net.http.HttpCallback
import com.lorrovia.sdk.ubform.net.http.TokenStore
import com.lorrovia.sdk.ubform.utils.ext.executeRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import org.json.JSONObject

/**
 * Passive forms on the server: fetching one, and sending a filled one (with its screenshot).
 */
class PassiveFormService(
    val client: HttpCallback,
    private val requestBuilder: HttpRequestFactory,
    val tokenStore: TokenStore
) {
    val httpClient: HttpCallback get() = client

    fun fetchForm(formId: String): Flow<JSONObject> =
        GetPassiveFormContinuation(this, requestBuilder.createGetRequest("forms/$formId")).invokeSuspend()

    /** Sends a filled form; once the server has taken it, its screenshot, if any, goes after it. */
    fun submit(payload: SubmissionRequest): Flow<List<Flow<Unit>>> = flow {
        emitAll(SubmitPassiveFormLambda(this@PassiveFormService, payload)(payload.toHttpRequest(requestBuilder)))
    }.onEach { screenshots -> screenshots.forEach { it.collect() } }

    /**
     * After the feedback is taken, its screenshot goes to the feedback the server named.
     */
    internal fun buildSubmissionFlows(screenshot: String, data: PassiveFormData): List<Flow<Unit>> {
        val json = JSONObject().put("screenshot", screenshot).put("sig", data.signature)
        return listOf(client.executeRequest(requestBuilder.createPostRequest("feedback/${data.id}/screenshot", json)).map { })
    }
}
