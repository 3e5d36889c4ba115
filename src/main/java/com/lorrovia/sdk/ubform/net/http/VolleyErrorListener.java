package com.lorrovia.sdk.ubform.net.http;

import com.android.volley.x;

public final class VolleyErrorListener implements com.android.volley.s.a_2 {
    public final HttpResultListener listener;

    public VolleyErrorListener(final HttpResultListener listener) {
        this.listener = listener;
    }

    /**
     * Every error is wrapped in a VolleyErrorResponse and passed to onSuccess. This class never
     * calls onFailure.
     */
    @Override
    public final void a(x error) {
        VolleyErrorResponse response = new VolleyErrorResponse(error);
        this.listener.onSuccess(response);
    }
}
