/*
 * Adapts Volley's error callback to HttpResultListener, so network errors reach the same listener
 * as successes.
 */
package com.lorrovia.sdk.ubform.net.http;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class VolleyErrorListener implements Response.ErrorListener {
    public final HttpResultListener listener;

    public VolleyErrorListener(final HttpResultListener listener) {
        this.listener = listener;
    }

    /**
     * Every error is wrapped in a VolleyErrorResponse and passed to onFailure.
     */
    @Override
    public final void onErrorResponse(VolleyError error) {
        // A new wrapper is built for each error; the listener never receives the raw VolleyError.
        VolleyErrorResponse response = new VolleyErrorResponse(error);
        this.listener.onFailure(response);
    }
}
