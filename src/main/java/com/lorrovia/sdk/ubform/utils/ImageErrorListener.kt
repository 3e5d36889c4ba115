/*
 * Volley error callback for image requests that only logs the error's localized message.
 */
package com.lorrovia.sdk.ubform.utils

import com.android.volley.Response
import com.android.volley.VolleyError

internal object ImageErrorListener : Response.ErrorListener {

    override fun onErrorResponse(error: VolleyError) {
        Logger.log("error loading image ${error.localizedMessage}")
    }
}
