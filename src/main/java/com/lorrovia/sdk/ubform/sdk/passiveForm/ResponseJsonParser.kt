/*
 * Parses a response body into a JSONObject; a null body fails at the !! operator.
 */
package com.lorrovia.sdk.ubform.sdk.passiveForm

import com.lorrovia.sdk.ubform.net.http.HttpResponse
import org.json.JSONObject

internal object ResponseJsonParser {

    fun parseJsonResponse(response: HttpResponse): JSONObject {
        return JSONObject(response.body!!)
    }
}
