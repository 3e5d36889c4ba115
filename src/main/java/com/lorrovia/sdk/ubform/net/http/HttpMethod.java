/*
 * HTTP verbs; requests use name(), so method strings are uppercase.
 */
package com.lorrovia.sdk.ubform.net.http;

public enum HttpMethod {
    GET,
    PUT,
    PATCH,
    POST,
    DELETE;
}
