/*
 * Stores and reads original image paths tied to a visualization id in
 * my_idea_visualization_original_image_table. The constructor wires insert, delete and update
 * adapters to one RoomDatabase. Every write method wraps its adapter call in a transaction that
 * commits only after setTransactionSuccessful, so an exception undoes the whole call. The
 * by-visualization query is exposed as an RxJava Observable that RxRoom refreshes whenever this
 * table changes. Each refresh maps the cursor rows into new entity objects.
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

import com.norsazo.entity.myidea.MyIdeaVisualizationOriginalImage;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class MyIdeaVisualizationOriginalImageDao_Impl implements MyIdeaVisualizationOriginalImageDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<MyIdeaVisualizationOriginalImage> __insertionAdapterOfMyIdeaVisualizationOriginalImage;

  public final EntityDeletionOrUpdateAdapter<MyIdeaVisualizationOriginalImage> __deletionAdapterOfMyIdeaVisualizationOriginalImage;

  public final EntityDeletionOrUpdateAdapter<MyIdeaVisualizationOriginalImage> __updateAdapterOfMyIdeaVisualizationOriginalImage;

  public MyIdeaVisualizationOriginalImageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMyIdeaVisualizationOriginalImage = new EntityInsertionAdapter<MyIdeaVisualizationOriginalImage>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 reaches SQL as NULL through nullif, while an existing nonzero id is
        // overwritten under OR REPLACE rather than rejected.
        return "INSERT OR REPLACE INTO `my_idea_visualization_original_image_table` (`id`,`my_idea_visualization_id`,`original_image_path`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyIdeaVisualizationOriginalImage value) {
        stmt.bindLong(1, value.getMyIdeaVisualizationOriginalImageId());
        // A null visualization id becomes SQL NULL; bindLong takes a primitive, so unboxing null
        // there would throw.
        if (value.getMyIdeaVisualizationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getMyIdeaVisualizationId());
        }
        // The path is a String, and a null path is stored as NULL rather than as text.
        if (value.getOriginalImagePath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOriginalImagePath());
        }
      }
    };
    this.__deletionAdapterOfMyIdeaVisualizationOriginalImage = new EntityDeletionOrUpdateAdapter<MyIdeaVisualizationOriginalImage>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched only by id, so the path and visualization id of the argument are
        // ignored.
        return "DELETE FROM `my_idea_visualization_original_image_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyIdeaVisualizationOriginalImage value) {
        stmt.bindLong(1, value.getMyIdeaVisualizationOriginalImageId());
      }
    };
    this.__updateAdapterOfMyIdeaVisualizationOriginalImage = new EntityDeletionOrUpdateAdapter<MyIdeaVisualizationOriginalImage>(__db) {
      @Override
      public String createQuery() {
        // The fourth placeholder is the WHERE id and takes the same value as the first, so the key
        // stays put while the link and the path are rewritten.
        return "UPDATE OR REPLACE `my_idea_visualization_original_image_table` SET `id` = ?,`my_idea_visualization_id` = ?,`original_image_path` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyIdeaVisualizationOriginalImage value) {
        stmt.bindLong(1, value.getMyIdeaVisualizationOriginalImageId());
        if (value.getMyIdeaVisualizationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getMyIdeaVisualizationId());
        }
        if (value.getOriginalImagePath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOriginalImagePath());
        }
        // If no stored row has this id, nothing changes and handle reports 0.
        stmt.bindLong(4, value.getMyIdeaVisualizationOriginalImageId());
      }
    };
  }

  @Override
  public long insert(final MyIdeaVisualizationOriginalImage item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Yields the rowid reported by executeInsert, or -1 when SQLite inserted nothing.
      long _result = __insertionAdapterOfMyIdeaVisualizationOriginalImage.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<MyIdeaVisualizationOriginalImage> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction, so a failing row undoes the earlier ones;
      // the new keys are not returned.
      __insertionAdapterOfMyIdeaVisualizationOriginalImage.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final MyIdeaVisualizationOriginalImage item) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // The result is the number of rows the UPDATE touched, either 0 or the matches for this id.
      _total +=__updateAdapterOfMyIdeaVisualizationOriginalImage.handle(item);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<MyIdeaVisualizationOriginalImage> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction for all items means a failure partway leaves none of the updates applied.
      __updateAdapterOfMyIdeaVisualizationOriginalImage.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final MyIdeaVisualizationOriginalImage item) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Returns how many rows were removed, which is 0 if the id was never stored.
      _total +=__deletionAdapterOfMyIdeaVisualizationOriginalImage.handle(item);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<MyIdeaVisualizationOriginalImage> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The deletes share one transaction and succeed or roll back together.
      __deletionAdapterOfMyIdeaVisualizationOriginalImage.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Observable<List<MyIdeaVisualizationOriginalImage>> getVisualizationOriginalImageByVizId(
      final int vizId) {
    // Selects every column of the rows whose visualization id equals the bound value; the alias
    // just qualifies that column.
    final String _sql = "SELECT * FROM my_idea_visualization_original_image_table as IDEAVISUALIZATION WHERE IDEAVISUALIZATION.my_idea_visualization_id = ?";
    // A pooled one-argument query is bound here once and reused by every run of the callable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, vizId);
    // Watches only my_idea_visualization_original_image_table, so any insert, update or delete
    // there triggers a new query and a new emitted list. false keeps the read outside a
    // transaction.
    return RxRoom.createObservable(__db, false, new String[]{"my_idea_visualization_original_image_table"}, new Callable<List<MyIdeaVisualizationOriginalImage>>() {
      @Override
      public List<MyIdeaVisualizationOriginalImage> call() {
        // A new cursor is opened per emission and closed in finally, even when reading a row
        // throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are resolved by column name, and a missing column throws
          // IllegalArgumentException before any row is read.
          final int _cursorIndexOfMyIdeaVisualizationOriginalImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMyIdeaVisualizationId = CursorUtil.getColumnIndexOrThrow(_cursor, "my_idea_visualization_id");
          final int _cursorIndexOfOriginalImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "original_image_path");
          // Sized from the row count; no matching rows yields an empty list.
          final List<MyIdeaVisualizationOriginalImage> _result = new ArrayList<MyIdeaVisualizationOriginalImage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MyIdeaVisualizationOriginalImage _item;
            _item = new MyIdeaVisualizationOriginalImage();
            final int _tmpMyIdeaVisualizationOriginalImageId;
            _tmpMyIdeaVisualizationOriginalImageId = _cursor.getInt(_cursorIndexOfMyIdeaVisualizationOriginalImageId);
            _item.setMyIdeaVisualizationOriginalImageId(_tmpMyIdeaVisualizationOriginalImageId);
            final Long _tmpMyIdeaVisualizationId;
            // isNull is tested first because getLong reports NULL as 0, which would make no link
            // look like id 0.
            if (_cursor.isNull(_cursorIndexOfMyIdeaVisualizationId)) {
              _tmpMyIdeaVisualizationId = null;
            } else {
              _tmpMyIdeaVisualizationId = _cursor.getLong(_cursorIndexOfMyIdeaVisualizationId);
            }
            _item.setMyIdeaVisualizationId(_tmpMyIdeaVisualizationId);
            final String _tmpOriginalImagePath;
            // For a NULL column Android's cursor gives back null here, so the entity can carry a
            // null path.
            _tmpOriginalImagePath = _cursor.getString(_cursorIndexOfOriginalImagePath);
            _item.setOriginalImagePath(_tmpOriginalImagePath);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is returned to its pool only when the callable is finalized, because the
      // statement is reused across emissions.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
