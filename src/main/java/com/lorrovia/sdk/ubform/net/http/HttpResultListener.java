package com.lorrovia.sdk.ubform.net.http;

/**
 * Both callbacks get an HttpResponse. VolleyErrorListener delivers errors through onFailure.
 */
public interface HttpResultListener {
    void onSuccess(HttpResponse response);

    void onFailure(HttpResponse response);
}
