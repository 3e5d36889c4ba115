/*
 * Wraps an existing HttpCall's request, copying its method, URL and body and adding a
 * telemetry-data header; the source request itself is left untouched.
 */
package com.lorrovia.sdk.ubform.net.http;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class TelemetryRequest implements HttpRequest {
    public final HttpCall original;
    public final String telemetryData;
    public final String method;
    public final String url;
    public final Map<String, String> headers;
    public final String body;

    public TelemetryRequest(HttpCall original, String telemetryData) {
        this.original = original;
        this.telemetryData = telemetryData;
        this.method = original.request.getMethod();
        this.url = original.request.getUrl();
        Map headers = original.request.getHeaders();
        // Adds the telemetry data as an extra header
        this.headers = headers != null ? MapsKt.plus(headers, TuplesKt.to("telemetry-data", telemetryData)) : null;
        this.body = original.request.getBody();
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
    public Map<String, String> getHeaders() {
        return this.headers;
    }

    @Override
    public String getBody() {
        return this.body;
    }
}
