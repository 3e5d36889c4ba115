/*
 * Stores and reads VideoGuide rows in video_guide_table through Room. The constructor builds one
 * insert adapter, one delete adapter, one update adapter and one shared DELETE-all statement, and
 * the DAO methods reuse them. Each write method runs its adapter inside its own transaction:
 * setTransactionSuccessful commits the work, and an exception skips it so endTransaction rolls
 * back. Each read prepares its query once and wraps it in an RxRoom Observable. That Observable
 * maps cursor rows back into VideoGuide objects and runs the query again whenever the table is
 * reported changed.
 */
package com.norsazo.persistance.repository.dao.stores;

import android.database.Cursor;

import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.videoguide.VideoGuide;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements VideoGuideDao with the adapters and statements below, all bound to the same
 * RoomDatabase.
 */
public final class VideoGuideDao_Impl implements VideoGuideDao {
  /**
   * Database shared by every adapter and query here; each write method opens and closes its own
   * transaction on it.
   */
  public final RoomDatabase __db;

  /**
   * Prepares and binds the INSERT OR REPLACE statement used by both insert methods.
   */
  public final EntityInsertionAdapter<VideoGuide> __insertionAdapterOfVideoGuide;

  /**
   * Binds only rowId, so a delete matches rows by that key alone and ignores the object's other
   * fields.
   */
  public final EntityDeletionOrUpdateAdapter<VideoGuide> __deletionAdapterOfVideoGuide;

  /**
   * Binds all nine columns plus rowId again for the WHERE clause, and is used by both update
   * methods.
   */
  public final EntityDeletionOrUpdateAdapter<VideoGuide> __updateAdapterOfVideoGuide;

  /**
   * Prepared once and handed out by acquire, so deleteAll must release it after each use.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public VideoGuideDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVideoGuide = new EntityInsertionAdapter<VideoGuide>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes with an existing key replace that row rather than
        // fail with a constraint error.
        return "INSERT OR REPLACE INTO `video_guide_table` (`rowId`,`id`,`code`,`rank`,`source`,`thumbnail`,`thumbnailTablet`,`title`,`videoURL`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoGuide value) {
        // Placeholders are bound in the same order as the column list. rowId is always bound as a
        // number, while each nullable field is bound as SQL NULL when its getter returns null.
        stmt.bindLong(1, value.getRowId());
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCode());
        }
        if (value.getRank() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getRank());
        }
        if (value.getSource() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getSource());
        }
        if (value.getThumbnail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getThumbnail());
        }
        if (value.getThumbnailTablet() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getThumbnailTablet());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTitle());
        }
        if (value.getVideoURL() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getVideoURL());
        }
      }
    };
    this.__deletionAdapterOfVideoGuide = new EntityDeletionOrUpdateAdapter<VideoGuide>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `video_guide_table` WHERE `rowId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoGuide value) {
        stmt.bindLong(1, value.getRowId());
      }
    };
    this.__updateAdapterOfVideoGuide = new EntityDeletionOrUpdateAdapter<VideoGuide>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, an update that would clash with another row's unique key removes that
        // other row instead of failing.
        return "UPDATE OR REPLACE `video_guide_table` SET `rowId` = ?,`id` = ?,`code` = ?,`rank` = ?,`source` = ?,`thumbnail` = ?,`thumbnailTablet` = ?,`title` = ?,`videoURL` = ? WHERE `rowId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoGuide value) {
        // rowId is bound both as the new value here and as the WHERE key at position 10, from the
        // same getter, so an update never moves a row to a different rowId.
        stmt.bindLong(1, value.getRowId());
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCode());
        }
        if (value.getRank() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getRank());
        }
        if (value.getSource() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getSource());
        }
        if (value.getThumbnail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getThumbnail());
        }
        if (value.getThumbnailTablet() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getThumbnailTablet());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTitle());
        }
        if (value.getVideoURL() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getVideoURL());
        }
        stmt.bindLong(10, value.getRowId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it removes every row in the table.
        final String _query = "DELETE FROM video_guide_table";
        return _query;
      }
    };
  }

  /**
   * Returns the rowid SQLite assigned to the written row. If the insert throws,
   * setTransactionSuccessful is skipped and endTransaction rolls the write back.
   */
  @Override
  public long insert(VideoGuide videoGuide) {
    // Room's guard against calling this blocking method from inside a coroutine-based transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfVideoGuide.insertAndReturnId(videoGuide);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All entries are written in one transaction, so a failure on any entry leaves none of them
   * stored.
   */
  @Override
  public void insert(List<VideoGuide> videoGuideEntry) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVideoGuide.insert(videoGuideEntry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows removed: 1 when a row with this rowId exists, 0 when none does.
   */
  @Override
  public int delete(VideoGuide videoGuide) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfVideoGuide.handle(videoGuide);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs one DELETE per list element inside a single transaction; the per-row counts are not
   * returned.
   */
  @Override
  public void delete(List<VideoGuide> videoGuideEntityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfVideoGuide.handleMultiple(videoGuideEntityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows changed, 0 when no row has the object's rowId.
   */
  @Override
  public int update(VideoGuide videoGuide) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfVideoGuide.handle(videoGuide);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates every element within one transaction, so a failure part-way rolls back the earlier
   * updates in the list.
   */
  @Override
  public void update(List<VideoGuide> videoGuideEntityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfVideoGuide.handleMultiple(videoGuideEntityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and is handed back in the finally
    // block, so it is released on both success and failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the next deleteAll call can reuse the same compiled
      // statement.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Observable<List<VideoGuide>> getAllVideoGuideList() {
    // Rows come back in ascending rank. SQLite sorts NULL ranks ahead of all numbers.
    final String _sql = "SELECT * FROM VIDEO_GUIDE_TABLE ORDER BY rank ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query is not wrapped in a transaction. The table-name array is what the
    // Observable watches, so any write to that table triggers another call().
    return RxRoom.createObservable(__db, false, new String[]{"VIDEO_GUIDE_TABLE"}, new Callable<List<VideoGuide>>() {
      @Override
      public List<VideoGuide> call() throws Exception {
        // Runs the same prepared statement on every emission. The cursor is closed in finally even
        // if mapping a row throws.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup throws IllegalArgumentException if the column is absent, so a schema
          // without one of these nine columns fails before any row is read.
          final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          final int _cursorIndexOfThumbnailTablet = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailTablet");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfVideoURL = CursorUtil.getColumnIndexOrThrow(_cursor, "videoURL");
          // Sized to the row count up front; an empty table yields an empty list, not null.
          final List<VideoGuide> _result = new ArrayList<VideoGuide>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VideoGuide _item;
            _item = new VideoGuide();
            final int _tmpRowId;
            // rowId is read with getInt even though it is written with bindLong.
            _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
            _item.setRowId(_tmpRowId);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            _item.setCode(_tmpCode);
            final Integer _tmpRank;
            // rank is checked for NULL first because getInt would turn NULL into 0, which would be
            // indistinguishable from a real rank of 0.
            if (_cursor.isNull(_cursorIndexOfRank)) {
              _tmpRank = null;
            } else {
              _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            }
            _item.setRank(_tmpRank);
            final Integer _tmpSource;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmpSource = null;
            } else {
              _tmpSource = _cursor.getInt(_cursorIndexOfSource);
            }
            _item.setSource(_tmpSource);
            final String _tmpThumbnail;
            // String columns need no NULL check, since getString returns null for a NULL value.
            _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            _item.setThumbnail(_tmpThumbnail);
            final String _tmpThumbnailTablet;
            _tmpThumbnailTablet = _cursor.getString(_cursorIndexOfThumbnailTablet);
            _item.setThumbnailTablet(_tmpThumbnailTablet);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final String _tmpVideoURL;
            _tmpVideoURL = _cursor.getString(_cursorIndexOfVideoURL);
            _item.setVideoURL(_tmpVideoURL);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is handed back only when this Callable is finalized, so it stays usable
      // for every re-run while the Observable is alive.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Observable<List<VideoGuide>> getVideoGuideById(final String guideId) {
    // Same column mapping and rank ordering as getAllVideoGuideList, restricted to rows whose id
    // matches.
    final String _sql = "SELECT * FROM VIDEO_GUIDE_TABLE WHERE id = ? ORDER BY rank";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null guideId binds SQL NULL. Since `id = NULL` is never true in SQL, such a call emits an
    // empty list, not the rows whose id is NULL.
    if (guideId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, guideId);
    }
    return RxRoom.createObservable(__db, false, new String[]{"VIDEO_GUIDE_TABLE"}, new Callable<List<VideoGuide>>() {
      @Override
      public List<VideoGuide> call() throws Exception {
        // The guideId bound above is kept for the life of the Observable, so every re-run after a
        // table change uses that same id.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          final int _cursorIndexOfThumbnailTablet = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailTablet");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfVideoURL = CursorUtil.getColumnIndexOrThrow(_cursor, "videoURL");
          final List<VideoGuide> _result = new ArrayList<VideoGuide>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VideoGuide _item;
            _item = new VideoGuide();
            final int _tmpRowId;
            _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
            _item.setRowId(_tmpRowId);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            _item.setCode(_tmpCode);
            final Integer _tmpRank;
            if (_cursor.isNull(_cursorIndexOfRank)) {
              _tmpRank = null;
            } else {
              _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            }
            _item.setRank(_tmpRank);
            final Integer _tmpSource;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmpSource = null;
            } else {
              _tmpSource = _cursor.getInt(_cursorIndexOfSource);
            }
            _item.setSource(_tmpSource);
            final String _tmpThumbnail;
            _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            _item.setThumbnail(_tmpThumbnail);
            final String _tmpThumbnailTablet;
            _tmpThumbnailTablet = _cursor.getString(_cursorIndexOfThumbnailTablet);
            _item.setThumbnailTablet(_tmpThumbnailTablet);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final String _tmpVideoURL;
            _tmpVideoURL = _cursor.getString(_cursorIndexOfVideoURL);
            _item.setVideoURL(_tmpVideoURL);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
