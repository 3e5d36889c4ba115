/*
 * Patch response handler that ignores the HTTP response and returns Unit.
 */
package com.lorrovia.sdk.ubform.sdk.campaign

import com.lorrovia.sdk.ubform.net.http.HttpResponse

internal object PatchResponseHandler : (HttpResponse) -> Unit {
    override fun invoke(response: HttpResponse) {
    }
}
