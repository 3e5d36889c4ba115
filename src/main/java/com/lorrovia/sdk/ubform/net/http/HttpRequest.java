/*
 * Read-only view of a request's headers, body, method and URL.
 */
package com.lorrovia.sdk.ubform.net.http;

import java.util.Map;

public interface HttpRequest {

    Map<String, String> getHeaders();

    String getBody();

    String getMethod();

    String getUrl();
}
