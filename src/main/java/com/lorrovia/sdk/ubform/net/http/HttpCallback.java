/*
 * Hands a request and its result listener to whatever executes it.
 */
package com.lorrovia.sdk.ubform.net.http;

public interface HttpCallback {
    void onResponse(HttpRequest httpRequest, HttpResultListener listener);
}
