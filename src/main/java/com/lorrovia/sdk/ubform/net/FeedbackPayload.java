/*
 * Mutable holder for a feedback submission. The constructor fixes the app id, form version and
 * completion flag, the setters attach the three JSON sections, and toJson serializes everything
 * into one JSON string.
 */
package com.lorrovia.sdk.ubform.net;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedbackPayload {

    public String appId;
    public int formVersion;

    public JSONObject context;
    public JSONObject data;
    public JSONObject metadata;
    public boolean complete;

    public FeedbackPayload(String appId, int formVersion, boolean complete) {
        this.appId = appId;
        this.formVersion = formVersion;
        this.complete = complete;
    }

    /**
     * org.json drops a key whose value is null, so an unset context, data or metadata is left out
     * of the output rather than written as null.
     */
    public String toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("app_id", appId);
        json.put("form_version", formVersion);
        json.put("data", data);
        json.put("metadata", metadata);
        json.put("complete", complete);
        json.put("context", context);
        return json.toString();
    }

    public void setContext(JSONObject context) {
        this.context = context;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }

    public void setMetadata(JSONObject metadata) {
        this.metadata = metadata;
    }
}
