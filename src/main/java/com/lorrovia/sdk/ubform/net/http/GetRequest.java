/*
 * GET request over a fixed URL and header map; the body starts null and is only set by assigning
 * the public field.
 */
package com.lorrovia.sdk.ubform.net.http;

import java.util.HashMap;

public final class GetRequest implements HttpRequest {

    public final String baseUrl;
    public final HashMap<String, String> headerMap;
    public String body;
    public final String method;
    public final String url;
    public final HashMap<String, String> headers;

    public GetRequest(String baseUrl, HashMap<String, String> headerMap) {
        this.baseUrl = baseUrl;
        this.headerMap = headerMap;
        this.method = HttpMethod.GET.name();
        this.url = baseUrl;
        // headers and headerMap are the same map object, so edits made through either one show up
        // in getHeaders.
        this.headers = headerMap;
    }

    @Override
    public HashMap<String, String> getHeaders() {
        return this.headers;
    }

    @Override
    public String getBody() {
        return this.body;
    }

    @Override
    public String getMethod() {
        return this.method;
    }

    @Override
    public String getUrl() {
        return this.url;
    }
}
