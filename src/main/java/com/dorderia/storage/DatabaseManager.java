package com.dorderia.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * SQLite store of in-app campaigns. mkto_is_enable is 1 while a campaign may show, 0 once shown in
 * this session (resetSessionInApps sets it back to 1) and -1 once it is done for good (shown once,
 * or its action was taken). A paused campaign keeps its row until it is active again.
 */
public final class DatabaseManager extends SQLiteOpenHelper {

  private static DatabaseManager instance;
  public SQLiteDatabase database;

  private DatabaseManager(Context context) {
    super(context, "mkto_inapp.db", null, 1);
  }

  public static synchronized DatabaseManager getInstance(Context context) {
    if (instance == null) {
      instance = new DatabaseManager(context.getApplicationContext());
    }
    return instance;
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
    db.execSQL("CREATE TABLE mkto_inapp (mkto_inapp_cid TEXT PRIMARY KEY, mkto_inapp_json TEXT,"
        + " mkto_inapp_trigger TEXT, mkto_inapp_start_time INTEGER, mkto_inapp_end_time INTEGER,"
        + " mkto_inapp_frequency TEXT, mkto_is_enable INTEGER DEFAULT 1, mkto_is_paused INTEGER DEFAULT 0)");
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
  }

  public synchronized void open() {
    database = getWritableDatabase();
  }

  /**
   * Stores a campaign; an existing row gets the new content and is no longer paused, but keeps its
   * shown state.
   */
  public synchronized void saveMessage(String json, String cid, String trigger, String startTime,
                                       String endTime, String frequency) {
    open();
    ContentValues values = new ContentValues();
    values.put("mkto_inapp_json", json);
    values.put("mkto_inapp_trigger", trigger);
    values.put("mkto_inapp_start_time", Long.parseLong(startTime));
    values.put("mkto_inapp_end_time", Long.parseLong(endTime));
    values.put("mkto_inapp_frequency", frequency);
    values.put("mkto_is_paused", 0);
    if (database.update("mkto_inapp", values, "mkto_inapp_cid = ?", new String[]{cid}) == 0) {
      values.put("mkto_inapp_cid", cid);
      database.insert("mkto_inapp", null, values);
    }
  }

  public void pauseMessage(String cid) {
    setValue(cid, "mkto_is_paused", 1);
  }

  public synchronized void deleteMessage(String cid) {
    open();
    database.delete("mkto_inapp", "mkto_inapp_cid = ?", new String[]{cid});
  }

  public void markShownInSession(String cid) {
    setValue(cid, "mkto_is_enable", 0);
  }

  public void markShownOnce(String cid) {
    setValue(cid, "mkto_is_enable", -1);
  }

  public void disableInApp(String cid) {
    setValue(cid, "mkto_is_enable", -1);
  }

  private synchronized void setValue(String cid, String column, int value) {
    open();
    ContentValues values = new ContentValues();
    values.put(column, value);
    database.update("mkto_inapp", values, "mkto_inapp_cid = ?", new String[]{cid});
  }

  /**
   * The stored JSON of each campaign that is enabled, not paused and whose time window holds now.
   */
  public synchronized List<String> getDisplayableMessages(long now) {
    open();
    List<String> messages = new ArrayList<>();
    String time = String.valueOf(now);
    try (Cursor cursor = database.query("mkto_inapp", new String[]{"mkto_inapp_json"},
        "mkto_is_enable = 1 AND mkto_is_paused = 0 AND mkto_inapp_start_time <= ? AND mkto_inapp_end_time >= ?",
        new String[]{time, time}, null, null, null)) {
      while (cursor.moveToNext()) {
        messages.add(cursor.getString(0));
      }
    }
    return messages;
  }
}
