/*
 * Read-only view of a response's body, message, status code and headers.
 */
package com.lorrovia.sdk.ubform.net.http;

import java.util.Map;

public interface HttpResponse {
    String getBody();

    String getMessage();

    Integer getStatusCode();

    Map<String, String> getHeaders();
}
