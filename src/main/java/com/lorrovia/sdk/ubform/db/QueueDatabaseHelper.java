package com.lorrovia.sdk.ubform.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.lorrovia.sdk.ubform.net.SubmissionRequest;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;

/** Helper which handles all DB calls. */
public class QueueDatabaseHelper extends SQLiteOpenHelper {
  /**
   * Set only by getInstance, which passes the application context so that no activity is held.
   */
  public static QueueDatabaseHelper instance;

  private static final int DATABASE_VERSION = 1;

  private static final String DATABASE_NAME = "ub_queue.db";

  private static final String TABLE = "queue";

  /**
   * Column order matters: getRequests reads id at index 0 and data at index 1. There is no ORDER
   * BY, so row order is not guaranteed.
   */
  private static final String QUERY_PENDING_REQUESTS = "SELECT id, data, retrycount FROM "
      + TABLE;

  public QueueDatabaseHelper(final Context context) {
    super(context, DATABASE_NAME, null, DATABASE_VERSION);
  }

  /**
   * Returns the class instance
   *
   * @param context any context; its application context is used
   * @return instance of QueueDatabaseHelper
   */
  public static synchronized QueueDatabaseHelper getInstance(
      final Context context) {
    if (instance == null) {
      instance = new QueueDatabaseHelper(
          context.getApplicationContext());
    }
    return instance;
  }

  @Override
  public void onCreate(final SQLiteDatabase db) {
    final String create = "CREATE TABLE " + TABLE + " (" +
        "id VARCHAR(255), " +
        "created DATETIME, " +
        "last_try DATETIME, " +
        "retrycount INT, " +
        "data TEXT)";

    db.execSQL(create);
  }

  /**
   * The upgrade is empty, so raising DATABASE_VERSION would leave the existing table unchanged.
   */
  @Override
  public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
  }

  public static String formatDate(final Calendar calendar) {
    // The English locale keeps the digits and separators the same on every device.
    final DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("en"));
    format.setCalendar(calendar);
    // Must come after setCalendar, which brings its own zone; in this order the text is always
    // UTC.
    format.setTimeZone(TimeZone.getTimeZone("UTC"));
    return format.format(calendar.getTime());
  }

  /**
   * Helper method to insert a SubmissionRequest
   *
   * @param request The request that is going to be inserted
   */
  public void insertRequest(final SubmissionRequest request)
      throws JSONException {
    final SQLiteDatabase db = getWritableDatabase();

    final String id = request.getId();
    // Removing any row with the same id first keeps ids unique, so re-queuing replaces the old
    // entry.
    db.delete(TABLE, "id = ?", new String[] {id});

    final ContentValues values = new ContentValues();
    values.put("id", id);
    values.put("created", formatDate(Calendar.getInstance()));
    // A new row starts at one try, and last_try stays null.
    values.put("retrycount", 1);

    // If toJson throws, the old row is already deleted and nothing is inserted.
    values.put("data", request.toJson());

    db.insert(TABLE, null, values);
  }

  /**
   * Returns all queued SubmissionRequests
   *
   * @return the queued requests, empty if there are none
   */
  public List<SubmissionRequest> getRequests() {
    final SQLiteDatabase db = getReadableDatabase();

    final Cursor cursor = db.rawQuery(QUERY_PENDING_REQUESTS, new String[] {});
    final List<SubmissionRequest> requests = new LinkedList<>();
    if (cursor.moveToFirst()) {
      do {
        try {
          final SubmissionRequest request = SubmissionRequest.fromJson(cursor.getString(1));
          // The row id overrides any id held in the JSON.
          request.setId(cursor.getString(0));

          requests.add(request);
        } catch (final JSONException exception) {
          exception.printStackTrace();
        }
      } while (cursor.moveToNext());
    }
    cursor.close();
    return requests;
  }

  /**
   * Helper method to delete a SubmissionRequest
   *
   * @param id The id of the request that is going to be deleted
   */
  public void deleteRequest(@NotNull final String id) {
    final SQLiteDatabase db = getWritableDatabase();
    // Removes every row with this id; an unknown id changes nothing.
    db.delete(TABLE, "id = ?", new String[] {id});
  }
}
