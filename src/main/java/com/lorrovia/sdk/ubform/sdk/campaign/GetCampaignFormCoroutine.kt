/*
 * Fetches a campaign form over HTTP and exposes it as a Flow of FormModel. The response body is
 * parsed as a JSON object, themed with the facade's current theme, and tagged with the caller's
 * params as userParams. An error response instead deletes the request's stored token, if it has
 * one, and throws a ServiceException.
 */
package com.lorrovia.sdk.ubform.sdk.campaign

import com.lorrovia.sdk.ubform.LorroviaFacade
import com.lorrovia.sdk.ubform.net.http.HttpRequest
import com.lorrovia.sdk.ubform.net.http.HttpRequestTokens
import com.lorrovia.sdk.ubform.net.parser.JsonParser
import com.lorrovia.sdk.ubform.response.ResponseException
import com.lorrovia.sdk.ubform.sdk.form.model.FormModel
import com.lorrovia.sdk.ubform.utils.ext.ParserRegistry
import com.lorrovia.sdk.ubform.utils.ext.executeRequest
import com.lorrovia.sdk.ubform.utils.ext.serviceFlow
import kotlinx.coroutines.flow.Flow
import org.json.JSONObject

internal class GetCampaignFormCoroutine(
    private val service: CampaignService,
    private val params: HashMap<String, Any>
) {
    suspend operator fun invoke(request: HttpRequest): Flow<FormModel> =
        service.httpService.executeRequest(request).serviceFlow({ response ->
            val json = JSONObject(response.body)
            // Casting the registry entry to JsonParser<*> and the result to FormModel means a
            // missing parser and a parser returning some other type both reach error(), which
            // throws IllegalStateException.
            val parsed = (ParserRegistry.parsers[FormModel::class] as? JsonParser<*>)?.parse(json)
            (parsed as? FormModel ?: error("Parser not found"))
                .applyTheme(LorroviaFacade.instance.theme)
                .copy(userParams = params)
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
