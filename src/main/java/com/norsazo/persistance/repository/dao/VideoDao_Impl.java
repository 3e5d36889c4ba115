/*
 * Stores Video objects in video_table through a RoomDatabase and exposes the whole table as an
 * RxJava Observable ordered by rank. The constructor builds four reusable statement holders: an
 * insert, a delete by id, an update by id and a delete of every row. Each write method runs one of
 * them inside its own transaction, so a batch either commits whole or rolls back when an exception
 * escapes. Writes to the table make Room re-run the getAllVideoList query, and its Observable
 * emits a fresh list.
 */
package com.norsazo.persistance.repository.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.videos.Video;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class VideoDao_Impl implements VideoDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<Video> __insertionAdapterOfVideo;

  public final EntityDeletionOrUpdateAdapter<Video> __deletionAdapterOfVideo;

  public final EntityDeletionOrUpdateAdapter<Video> __updateAdapterOfVideo;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public VideoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE makes a Video whose id is already stored replace that row instead of
    // failing; bind fills the eight placeholders in column order.
    this.__insertionAdapterOfVideo = new EntityInsertionAdapter<Video>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `video_table` (`id`,`code`,`rank`,`source`,`thumbnail`,`thumbnailIpadTablet`,`title`,`videoURL`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Video value) {
        stmt.bindLong(1, value.getId());
        // A null field is bound as SQL NULL rather than skipped, so placeholders 2 to 8 always get
        // a value; rank and source are bound as integers and the rest as text.
        if (value.getCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCode());
        }
        if (value.getRank() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getRank());
        }
        if (value.getSource() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getSource());
        }
        if (value.getThumbnail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getThumbnail());
        }
        if (value.getThumbnailIpadTablet() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getThumbnailIpadTablet());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTitle());
        }
        if (value.getVideoURL() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getVideoURL());
        }
      }
    };
    // Deleting only needs the primary key, so bind fills just the id placeholder and every other
    // field of the Video is ignored.
    this.__deletionAdapterOfVideo = new EntityDeletionOrUpdateAdapter<Video>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `video_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Video value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // The update sets every column and finds the row by the same id, which is bound twice. For a
    // Video with id 7, both position 1 and position 9 get 7, so the row keeps id 7 and only its
    // other columns change; if no row has id 7, nothing is written.
    this.__updateAdapterOfVideo = new EntityDeletionOrUpdateAdapter<Video>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `video_table` SET `id` = ?,`code` = ?,`rank` = ?,`source` = ?,`thumbnail` = ?,`thumbnailIpadTablet` = ?,`title` = ?,`videoURL` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Video value) {
        stmt.bindLong(1, value.getId());
        if (value.getCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCode());
        }
        if (value.getRank() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getRank());
        }
        if (value.getSource() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getSource());
        }
        if (value.getThumbnail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getThumbnail());
        }
        if (value.getThumbnailIpadTablet() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getThumbnailIpadTablet());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTitle());
        }
        if (value.getVideoURL() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getVideoURL());
        }
        stmt.bindLong(9, value.getId());
      }
    };
    // One reusable statement that empties video_table; deleteAll acquires it and hands it back
    // around each use.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM video_table";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Video video) {
    // Room rejects this blocking call when it is made inside a suspending transaction, so the
    // check comes before any work.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the SQLite row id of the new or replacing row.
      long _result = __insertionAdapterOfVideo.insertAndReturnId(video);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction commits only if setTransactionSuccessful was reached; if the insert threw,
      // it rolls back instead.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<Video> videos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every item goes through one transaction, so an exception on any item leaves none of the
      // list written.
      __insertionAdapterOfVideo.insert(videos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Observable<List<Video>> getAllVideoList() {
    // In this ascending order SQLite puts rows with a NULL rank before every numbered rank.
    final String _sql = "SELECT * FROM VIDEO_TABLE ORDER BY rank ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable runs on subscription and again whenever Room reports a change to the listed
    // table; the false flag means the read is not wrapped in a transaction.
    return RxRoom.createObservable(__db, false, new String[]{"VIDEO_TABLE"}, new Callable<List<Video>>() {
      @Override
      public List<Video> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once per run, and a missing column throws before any row
          // is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          final int _cursorIndexOfThumbnailIpadTablet = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailIpadTablet");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfVideoURL = CursorUtil.getColumnIndexOrThrow(_cursor, "videoURL");
          // The list is sized from the cursor's row count, so adding the rows never resizes it.
          final List<Video> _result = new ArrayList<Video>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Video _item;
            _item = new Video();
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _item.setCode(_cursor.getString(_cursorIndexOfCode));
            // getInt would turn SQL NULL into 0, so isNull is checked first to keep a missing rank
            // or source as null rather than 0.
            if (_cursor.isNull(_cursorIndexOfRank)) {
              _item.setRank(null);
            } else {
              _item.setRank(_cursor.getInt(_cursorIndexOfRank));
            }
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _item.setSource(null);
            } else {
              _item.setSource(_cursor.getInt(_cursorIndexOfSource));
            }
            _item.setThumbnail(_cursor.getString(_cursorIndexOfThumbnail));
            _item.setThumbnailIpadTablet(_cursor.getString(_cursorIndexOfThumbnailIpadTablet));
            _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
            _item.setVideoURL(_cursor.getString(_cursorIndexOfVideoURL));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor in finally frees it even when mapping a row throws.
          _cursor.close();
        }
      }

      // Hands the pooled query back once the callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public int update(final Video video) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed: 1 when a row with this id exists, 0 otherwise,
      // and that count is returned.
      _total +=__updateAdapterOfVideo.handle(video);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<Video> videos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row count from handleMultiple is dropped, so callers learn nothing about ids that
      // matched no row.
      __updateAdapterOfVideo.handleMultiple(videos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final Video video) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The result is 0 when no stored row has this Video's id.
      _total +=__deletionAdapterOfVideo.handle(video);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<Video> videos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfVideo.handleMultiple(videos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and handed back only after the
    // transaction ends, so it returns to the holder even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
