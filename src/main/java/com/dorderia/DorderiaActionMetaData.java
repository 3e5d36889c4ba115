/*
 * Holds an action's type and details in one JSON object under the keys "type" and "details", which
 * both setters fill through put.
 */
package com.dorderia;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Optional type and details of an action passed to Dorderia.reportAction.
 */
public final class DorderiaActionMetaData {

  public final JSONObject fields = new JSONObject();

  public void setActionType(String actionType) {
    put("type", actionType);
  }

  public void setActionDetails(String actionDetails) {
    put("details", actionDetails);
  }

  /**
   * A put that throws is logged and the field is left unset rather than failing the caller.
   */
  private void put(String name, String value) {
    try {
      fields.put(name, value);
    } catch (JSONException e) {
      app.net.SdkUtils.logError("Invalid action field " + name);
    }
  }
}
