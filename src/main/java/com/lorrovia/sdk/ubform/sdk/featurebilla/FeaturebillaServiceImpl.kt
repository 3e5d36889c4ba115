/*
 * Fetches a Form over HTTP: each call builds a fresh request, runs it through the client and turns
 * the response stream into a Form parsed by Gson from the JSON body.
 */
package com.lorrovia.sdk.ubform.sdk.featurebilla

import com.google.gson.Gson
import com.lorrovia.sdk.ubform.net.http.HttpCallback
import com.lorrovia.sdk.ubform.net.HttpRequestFactory
import com.lorrovia.sdk.ubform.response.ResponseException
import com.lorrovia.sdk.ubform.sdk.form.model.Form
import com.lorrovia.sdk.ubform.utils.ext.executeRequest
import com.lorrovia.sdk.ubform.utils.ext.serviceFlow
import kotlinx.coroutines.flow.Flow

class FeaturebillaServiceImpl(
    private val client: HttpCallback,
    private val requestBuilder: HttpRequestFactory,
    private val gson: Gson
) : FeatureFormFlow {
    override fun getFormFlow(): Flow<Form> {
        val request = requestBuilder.createRequest()

        val responseFlow = client.executeRequest(request)

        // If serviceFlow takes the saveToken path, a ResponseException naming this request is
        // thrown instead of producing a Form.
        return responseFlow.serviceFlow(
            onSuccess = { gson.fromJson(it.body, Form::class.java) },
            saveToken = { throw ResponseException(request, it) }
        )
    }
}
