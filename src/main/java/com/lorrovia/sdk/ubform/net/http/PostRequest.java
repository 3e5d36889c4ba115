/*
 * POST request fixed at construction: the URL is baseUrl unchanged, the headers are the caller's
 * map, and the body is built once from the JSON.
 */
package com.lorrovia.sdk.ubform.net.http;

import java.util.HashMap;

import org.json.JSONObject;

public final class PostRequest implements HttpRequest {

    public final RequestBuilder parent;
    public final String baseUrl;
    public final HashMap<String, String> headerMap;
    public final JSONObject json;
    public final String method;
    public final String url;
    public final HashMap<String, String> headers;
    public final String body;

    public PostRequest(RequestBuilder parent, String baseUrl, HashMap<String, String> headerMap, JSONObject json) {
        this.parent = parent;
        this.baseUrl = baseUrl;
        this.headerMap = headerMap;
        this.json = json;
        this.method = HttpMethod.POST.name();
        this.url = baseUrl;
        // No copy is made; edits to headerMap after construction show up in getHeaders.
        this.headers = headerMap;
        // buildBody gets the POST method name here; PostPatchRequest makes the same call with
        // PATCH, which is the only difference between the two classes.
        this.body = RequestBuilder.buildBody(parent, HttpMethod.POST.name(), baseUrl, json);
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
