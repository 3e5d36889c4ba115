/*
 * Persists MyIdeaVisualizationVersion rows of my_idea_visualization_version_table, each made of an
 * id, a my_idea_visualization_id and a version string. Insert, delete and update adapters are
 * prepared once in the constructor. Each write runs them inside a transaction on the shared
 * RoomDatabase, so a thrown exception leaves the table unchanged. Reads go through an Observable
 * that queries on subscribe and again after each change Room reports for the table, mapping every
 * cursor row into a new object.
 */
package com.norsazo.persistance.repository.dao;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.myidea.MyIdeaVisualizationVersion;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for my_idea_visualization_version_table, written in the style Room 2.3 generates.
 */
public final class MyIdeaVisualizationVersionDao_Impl implements MyIdeaVisualizationVersionDao {
  /**
   * Database used for every transaction here and for the observable's repeated query.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<MyIdeaVisualizationVersion> __insertionAdapterOfMyIdeaVisualizationVersion;

  public final EntityDeletionOrUpdateAdapter<MyIdeaVisualizationVersion> __deletionAdapterOfMyIdeaVisualizationVersion;

  public final EntityDeletionOrUpdateAdapter<MyIdeaVisualizationVersion> __updateAdapterOfMyIdeaVisualizationVersion;

  public MyIdeaVisualizationVersionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMyIdeaVisualizationVersion = new EntityInsertionAdapter<MyIdeaVisualizationVersion>(__db) {
      @Override
      public String createQuery() {
        // An object whose id is still 0 receives a database-assigned key through nullif, while an
        // existing nonzero id has its row replaced.
        return "INSERT OR REPLACE INTO `my_idea_visualization_version_table` (`id`,`my_idea_visualization_id`,`version`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyIdeaVisualizationVersion value) {
        // Both the visualization id and the version string can be NULL, so each is null-checked
        // before binding; the id itself is bound directly.
        stmt.bindLong(1, value.getMyIdeaVisualizationVersionId());
        if (value.getMyIdeaVisualizationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getMyIdeaVisualizationId());
        }
        if (value.getVersion() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVersion());
        }
      }
    };
    this.__deletionAdapterOfMyIdeaVisualizationVersion = new EntityDeletionOrUpdateAdapter<MyIdeaVisualizationVersion>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound for the match, so a stale version string on the object still
        // deletes the row.
        return "DELETE FROM `my_idea_visualization_version_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyIdeaVisualizationVersion value) {
        stmt.bindLong(1, value.getMyIdeaVisualizationVersionId());
      }
    };
    this.__updateAdapterOfMyIdeaVisualizationVersion = new EntityDeletionOrUpdateAdapter<MyIdeaVisualizationVersion>(__db) {
      @Override
      public String createQuery() {
        // Four placeholders: id, my_idea_visualization_id and version to write, then the id again
        // for the WHERE match.
        return "UPDATE OR REPLACE `my_idea_visualization_version_table` SET `id` = ?,`my_idea_visualization_id` = ?,`version` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyIdeaVisualizationVersion value) {
        stmt.bindLong(1, value.getMyIdeaVisualizationVersionId());
        if (value.getMyIdeaVisualizationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getMyIdeaVisualizationId());
        }
        if (value.getVersion() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVersion());
        }
        // The same id at positions 1 and 4 leaves the key unchanged; for example, an object with
        // id 5 rewrites row 5 in place.
        stmt.bindLong(4, value.getMyIdeaVisualizationVersionId());
      }
    };
  }

  @Override
  public long insert(final MyIdeaVisualizationVersion obj) {
    // Refuses, by throwing, to run while a suspending transaction is in progress.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted or replaced row, or the new key when the id was 0.
      final long _result = __insertionAdapterOfMyIdeaVisualizationVersion.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<MyIdeaVisualizationVersion> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so either every version in it is written or, on an
      // exception, none is.
      __insertionAdapterOfMyIdeaVisualizationVersion.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final MyIdeaVisualizationVersion obj) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle reports the rows removed, 0 or more, and this method returns that count.
      _total += __deletionAdapterOfMyIdeaVisualizationVersion.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<MyIdeaVisualizationVersion> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The summed delete count from handleMultiple is discarded because the method returns void.
      __deletionAdapterOfMyIdeaVisualizationVersion.handleMultiple(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final MyIdeaVisualizationVersion obj) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns 0 when the id is absent, since UPDATE OR REPLACE only replaces on conflict and
      // never adds a missing row.
      _total += __updateAdapterOfMyIdeaVisualizationVersion.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<MyIdeaVisualizationVersion> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is updated by its own id within the single surrounding transaction.
      __updateAdapterOfMyIdeaVisualizationVersion.handleMultiple(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Observable<List<MyIdeaVisualizationVersion>> getVisualizationVersionByVizId(final int vizId) {
    final String _sql = "SELECT * FROM my_idea_visualization_version_table WHERE my_idea_visualization_id = ?";
    // A single-argument pooled query with vizId bound now; later reruns reuse this binding, so the
    // observable stays tied to one visualization id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, vizId);
    // Watches only my_idea_visualization_version_table, and each rerun executes outside a
    // transaction.
    return RxRoom.createObservable(__db, false, new String[]{"my_idea_visualization_version_table"}, new Callable<List<MyIdeaVisualizationVersion>>() {
      @Override
      public List<MyIdeaVisualizationVersion> call() throws Exception {
        // Executes the query with no cursor copying and no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMyIdeaVisualizationId = CursorUtil.getColumnIndexOrThrow(_cursor, "my_idea_visualization_id");
          // Name lookups throw if the result lacks a column, which keeps a schema mismatch from
          // silently shifting fields.
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          // An empty result still produces an empty list for subscribers.
          final List<MyIdeaVisualizationVersion> _result = new ArrayList<MyIdeaVisualizationVersion>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MyIdeaVisualizationVersion _item;
            _item = new MyIdeaVisualizationVersion();
            // The id is read as an int, while the visualization id keeps NULL as null through the
            // isNull check.
            _item.setMyIdeaVisualizationVersionId(_cursor.getInt(_cursorIndexOfId));
            if (_cursor.isNull(_cursorIndexOfMyIdeaVisualizationId)) {
              _item.setMyIdeaVisualizationId(null);
            } else {
              _item.setMyIdeaVisualizationId(_cursor.getLong(_cursorIndexOfMyIdeaVisualizationId));
            }
            // A NULL version column comes back as null from getString.
            _item.setVersion(_cursor.getString(_cursorIndexOfVersion));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally releases the cursor on every run, including failed ones.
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
