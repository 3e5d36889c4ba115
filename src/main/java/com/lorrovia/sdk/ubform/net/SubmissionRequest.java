/*
 * Holds one feedback submission (target URL, JSON payload text and an optional base64 screenshot)
 * under a random UUID id. It round-trips through JSON so the retry queue can store it. fromJson
 * restores the stored id with setId after the constructor has generated a fresh one, so a request
 * read back keeps its queue identity.
 */
package com.lorrovia.sdk.ubform.net;

import com.lorrovia.sdk.ubform.net.http.HttpRequest;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

/**
 * A feedback submission: where it goes, its JSON payload and an optional screenshot. It can be
 * stored in the retry queue and read back.
 */
public class SubmissionRequest {
    private String id;
    private final String url;
    private final String payload;
    private final String body;

    public SubmissionRequest(String url, String payload, String screenshot) {
        this.id = UUID.randomUUID().toString();
        this.url = url;
        this.payload = payload;
        this.body = screenshot;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    /** The screenshot, base64, or null. */
    public String getBody() {
        return body;
    }

    public String getDescription() {
        return "POST " + url + " (" + id + ")";
    }

    public HttpRequest toHttpRequest(HttpRequestFactory factory) throws JSONException {
        // The payload text is parsed again here, so malformed payload throws JSONException only
        // when the request is built.
        return factory.createPostRequest(url, new JSONObject(payload));
    }

    public String toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("id", id);
        json.put("url", url);
        json.put("payload", payload);
        json.put("screenshot", body);
        return json.toString();
    }

    public static SubmissionRequest fromJson(String text) throws JSONException {
        JSONObject json = new JSONObject(text);
        SubmissionRequest request = new SubmissionRequest(json.getString("url"), json.getString("payload"),
                json.has("screenshot") ? json.getString("screenshot") : null);
        request.setId(json.getString("id"));
        return request;
    }
}
