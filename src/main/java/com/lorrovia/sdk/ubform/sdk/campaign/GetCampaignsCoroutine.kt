/*
 * Fetches campaign events over HTTP as a Flow of event lists, using the service's parseEvents to
 * turn the JSON array body into events. An error response deletes the request's stored token, if
 * it has one, and throws a ServiceException.
 */
package com.lorrovia.sdk.ubform.sdk.campaign

import com.lorrovia.sdk.ubform.eventengine.Event
import com.lorrovia.sdk.ubform.net.http.HttpRequest
import com.lorrovia.sdk.ubform.net.http.HttpRequestTokens
import com.lorrovia.sdk.ubform.response.ResponseException
import com.lorrovia.sdk.ubform.utils.ext.executeRequest
import com.lorrovia.sdk.ubform.utils.ext.serviceFlow
import kotlinx.coroutines.flow.Flow
import org.json.JSONArray
import org.json.JSONObject

internal class GetCampaignsCoroutine(private val service: CampaignService) {

    suspend operator fun invoke(request: HttpRequest): Flow<ArrayList<Event>> =
        service.httpService.executeRequest(request).serviceFlow({ response ->
            val list = arrayListOf<Event>()
            val jsonArray = JSONArray(response.body)
            // An empty array skips parseEvents entirely, so a body of [] yields an empty list
            // rather than an error.
            if (jsonArray.length() != 0) {
                val jsonObjectArray = ArrayList<JSONObject>().apply {
                    for (i in 0 until jsonArray.length()) {
                        // getJSONObject throws JSONException when an element is not an object, so
                        // a body such as [1] fails the whole parse.
                        add(jsonArray.getJSONObject(i))
                    }
                }
                list.addAll(service.parseEvents(jsonObjectArray))
            }
            list
        }) { errorResponse ->
            // Drop the request's token before failing
            HttpRequestTokens.getToken(request)?.let {
                service.sessionStorage.delete(it)
            }
            throw ResponseException.ServiceException(
                request,
                errorResponse
            )
        }
}
