/*
 * Sends a targeting-options request through the service client and maps the response with
 * TargetingOptionsMapper inside serviceFlow.
 */
package com.lorrovia.sdk.ubform.sdk.campaign

import com.lorrovia.sdk.ubform.net.http.HttpRequest
import com.lorrovia.sdk.ubform.net.http.getToken
import com.lorrovia.sdk.ubform.response.ResponseException
import com.lorrovia.sdk.ubform.utils.ext.executeRequest
import com.lorrovia.sdk.ubform.utils.ext.serviceFlow

internal class GetTargetingOptionsCoroutine(private val service: CampaignService) {
    /**
     * Whenever serviceFlow calls saveToken, the request's token, if any, is saved to session
     * storage and a ResponseException is then thrown.
     */
    suspend operator fun invoke(
        request: HttpRequest,
    ) = service.client.executeRequest(request)
        .serviceFlow(
            TargetingOptionsMapper::invoke,
            saveToken = {
                request.getToken()?.let { service.sessionStorage.save(it) }
                throw ResponseException(request, it)
            },
        )
}
