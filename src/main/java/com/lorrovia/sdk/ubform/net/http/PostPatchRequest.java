/*
 * Differs from PostRequest only in the method name handed to RequestBuilder.buildBody; URL,
 * headers and body are computed once in the constructor and never change.
 */
package com.lorrovia.sdk.ubform.net.http;

import java.util.HashMap;

import org.json.JSONObject;

public final class PostPatchRequest implements HttpRequest {

    public final RequestBuilder parent;
    public final String baseUrl;
    public final HashMap<String, String> headerMap;
    public final JSONObject json;
    public final String method;
    public final String url;
    public final HashMap<String, String> headers;
    public final String body;

    public PostPatchRequest(RequestBuilder parent, String baseUrl, HashMap<String, String> map, JSONObject json) {
        this.parent = parent;
        this.baseUrl = baseUrl;
        this.headerMap = map;
        this.json = json;
        // getMethod returns this value, so an HTTP client sees POST.
        this.method = HttpMethod.POST.name();
        this.url = baseUrl;
        // The caller's map is kept as is, not copied, under both headerMap and headers.
        this.headers = map;
        // Sent as POST, while the body is built for PATCH
        this.body = RequestBuilder.buildBody(parent, HttpMethod.PATCH.name(), baseUrl, json);
    }

    @Override
    public String getUrl() {
        return this.url;
    }

    @Override
    public String getMethod() {
        return this.method;
    }

    @Override
    public HashMap<String, String> getHeaders() {
        return this.headers;
    }

    @Override
    public String getBody() {
        return this.body;
    }
}
