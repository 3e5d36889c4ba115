package com.dorderia;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lead (person) fields that Dorderia.associateLead sends to the server.
 */
public final class DorderiaLead {

  public final JSONObject fields = new JSONObject();

  public void setCustomField(String name, String value) {
    try {
      fields.put(name, value);
    } catch (JSONException e) {
      app.net.SdkUtils.logError("Invalid lead field " + name);
    }
  }
}
