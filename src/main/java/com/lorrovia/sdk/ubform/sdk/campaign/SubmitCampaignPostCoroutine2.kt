/*
 * Submits a campaign post request and reduces the response to a location string read from a
 * header, using the service's header name, separator and default.
 */
package com.lorrovia.sdk.ubform.sdk.campaign

import com.lorrovia.sdk.ubform.net.http.HttpRequest
import com.lorrovia.sdk.ubform.net.http.getToken
import com.lorrovia.sdk.ubform.response.ResponseException
import com.lorrovia.sdk.ubform.utils.ext.executeRequest
import com.lorrovia.sdk.ubform.utils.ext.serviceFlow

internal class SubmitCampaignPostCoroutine2(private val service: CampaignService) {
    /**
     * Header keys are lowercased but service.locationHeader is not, so it must already be
     * lowercase to match; a value "a;b" with separator ";" yields "a", and an empty value yields
     * an empty string, not the default.
     */
    suspend operator fun invoke(
        request: HttpRequest,
    ) = service.client.executeRequest(request)
        .serviceFlow<String>(
            {
                // Header names are compared case-insensitively; falls back to the default when absent
                it.headers
                    ?.mapKeys { (key) -> key.lowercase() }
                    ?.let { normalized ->
                        normalized[service.locationHeader]?.split(service.locationSeparator)
                            ?.firstOrNull()
                    }
                    ?: service.defaultLocation
            },
            saveToken = {
                request.getToken()?.let { service.sessionStorage.save(it) }
                throw ResponseException(request, it)
            },
        )
}
