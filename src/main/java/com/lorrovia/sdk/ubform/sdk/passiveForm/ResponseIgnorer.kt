package com.lorrovia.sdk.ubform.sdk.passiveForm

import com.lorrovia.sdk.ubform.net.http.HttpResponse

internal object ResponseIgnorer {

    /**
     * Success handler for calls whose body is unused. Intentionally a no-op.
     */
    fun consumeResponse(response: HttpResponse) {
        // The response content is not needed
    }
}
