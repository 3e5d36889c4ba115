package com.lorrovia.sdk.ubform.utils.ext

import com.lorrovia.sdk.ubform.net.http.HttpCallback
import com.lorrovia.sdk.ubform.net.http.HttpRequest
import com.lorrovia.sdk.ubform.net.http.HttpResponse
import com.lorrovia.sdk.ubform.net.http.HttpResultListener
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.map

/**
 * Sends the request when collected and emits its one response, successful or not.
 */
fun HttpCallback.executeRequest(request: HttpRequest): Flow<HttpResponse> = callbackFlow {
    onResponse(request, object : HttpResultListener {
        override fun onSuccess(response: HttpResponse) {
            trySend(response)
            close()
        }

        override fun onFailure(response: HttpResponse) {
            trySend(response)
            close()
        }
    })
    awaitClose()
}

/**
 * Maps a 2xx response with onSuccess and any other with saveToken (the callers' failure handler).
 */
fun <T> Flow<HttpResponse>.serviceFlow(onSuccess: (HttpResponse) -> T, saveToken: (HttpResponse) -> T): Flow<T> =
    map { response ->
        val code = response.statusCode
        if (code != null && code in 200..299) onSuccess(response) else saveToken(response)
    }
