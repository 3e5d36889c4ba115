package com.dorderia.storage;

import android.content.Context;

import app.net.DeviceIdentity;
import app.net.SdkUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Events waiting to be sent to the server, kept in the SDK's preferences, and whether an in-app
 * message is on screen.
 */
public final class PushStorage {

  private static PushStorage instance;
  private final Context context;
  public boolean inAppShowing;

  private PushStorage(Context context) {
    this.context = context;
  }

  /**
   * The first call needs a context; later calls may pass null.
   */
  public static synchronized PushStorage getInstance(Context context) {
    if (instance == null && context != null) {
      instance = new PushStorage(context.getApplicationContext());
    }
    return instance;
  }

  public JSONObject buildEvent(String type) throws JSONException {
    JSONObject event = new JSONObject();
    event.put("type", type);
    event.put("uuid", DeviceIdentity.getUuid(context));
    event.put("ts", SdkUtils.currentTimeSeconds());
    return event;
  }

  public synchronized void saveEvent(String event) throws JSONException {
    JSONArray events = getEvents();
    events.put(new JSONObject(event));
    SdkUtils.putStringPref(context, "mkto.events", events.toString());
  }

  public synchronized JSONArray getEvents() throws JSONException {
    String events = SdkUtils.getStringPref(context, "mkto.events");
    return events == null || events.isEmpty() ? new JSONArray() : new JSONArray(events);
  }

  /**
   * Drops the first count events, those sent; events saved meanwhile stay pending.
   */
  public synchronized void removeEvents(int count) throws JSONException {
    JSONArray events = getEvents();
    JSONArray rest = new JSONArray();
    for (int i = count; i < events.length(); i++) {
      rest.put(events.get(i));
    }
    SdkUtils.putStringPref(context, "mkto.events", rest.toString());
    setPendingUpload(rest.length() > 0);
  }

  public void setPendingUpload(boolean pending) {
    SdkUtils.putBooleanPref(context, "mkto.pending_upload", pending);
  }

  public boolean isPendingUpload() {
    return SdkUtils.getBooleanPref(context, "mkto.pending_upload");
  }
}
