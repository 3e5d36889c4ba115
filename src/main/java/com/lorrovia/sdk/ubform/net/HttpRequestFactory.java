/*
 * Builds HttpRequest objects: one per HTTP verb, plus batch, JSON-body and custom-method variants;
 * implementations decide URLs, headers and bodies.
 */
package com.lorrovia.sdk.ubform.net;

import com.lorrovia.sdk.ubform.net.http.HttpRequest;

import java.util.List;

import org.json.JSONObject;

public interface HttpRequestFactory {
   HttpRequest createBatchRequest(List<String> ids);

   HttpRequest createRequest();

   HttpRequest createGetRequest(String url);

   HttpRequest createPostRequest(String url, JSONObject json);

   HttpRequest createPutRequest(String url);

   HttpRequest createPatchRequest(String url, JSONObject json);

   HttpRequest createDeleteRequest(String url);

   HttpRequest createJsonRequest(JSONObject json);

   /**
    * The method is a free string here, unlike the verb-specific builders.
    */
   HttpRequest createRequestWithHeaders(String url, String method, JSONObject json);

}
