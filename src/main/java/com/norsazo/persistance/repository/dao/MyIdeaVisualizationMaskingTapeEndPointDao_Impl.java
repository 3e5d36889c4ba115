/*
 * Stores and reads masking tape end points, each a start and end coordinate pair tied to a
 * visualization id, in my_idea_visualization_masking_tape_points_table. Writes go through three
 * adapters built in the constructor. Each write method runs in its own transaction, so a failure
 * in a list call rolls back every row of it. The read returns an RxJava Observable: RxRoom reruns
 * the query callable whenever the table is invalidated and maps each cursor row to a fresh entity.
 * The pooled query object is released only when that callable is finalized.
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

import com.norsazo.entity.myidea.MyIdeaVisualizationMaskingTapeEndPoint;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class MyIdeaVisualizationMaskingTapeEndPointDao_Impl implements MyIdeaVisualizationMaskingTapeEndPointDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<MyIdeaVisualizationMaskingTapeEndPoint> __insertionAdapterOfMyIdeaVisualizationMaskingTapeEndPoint;

  public final EntityDeletionOrUpdateAdapter<MyIdeaVisualizationMaskingTapeEndPoint> __deletionAdapterOfMyIdeaVisualizationMaskingTapeEndPoint;

  public final EntityDeletionOrUpdateAdapter<MyIdeaVisualizationMaskingTapeEndPoint> __updateAdapterOfMyIdeaVisualizationMaskingTapeEndPoint;

  public MyIdeaVisualizationMaskingTapeEndPointDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMyIdeaVisualizationMaskingTapeEndPoint = new EntityInsertionAdapter<MyIdeaVisualizationMaskingTapeEndPoint>(__db) {
      @Override
      public String createQuery() {
        // nullif sends an id of 0 as NULL. Under OR REPLACE, a nonzero id that matches a stored
        // row is replaced whole. The six placeholders line up with bind positions 1 to 6.
        return "INSERT OR REPLACE INTO `my_idea_visualization_masking_tape_points_table` (`id`,`my_idea_visualization_id`,`startX`,`startY`,`endX`,`endY`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyIdeaVisualizationMaskingTapeEndPoint value) {
        // The tape id is a primitive, so it is always bound as a number; an id of 0 takes the
        // nullif path in the query.
        stmt.bindLong(1, value.getMyIdeaVisualizationMaskingTapeId());
        // A null visualization id is bound as SQL NULL, because passing the Long to bindLong would
        // unbox it and throw.
        if (value.getMyIdeaVisualizationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getMyIdeaVisualizationId());
        }
        // Coordinates are bound as doubles in the order startX, startY, endX, endY, matching
        // columns 3 to 6. A tape from (10.5, 20) to (30, 40.25) binds 10.5, 20.0, 30.0, 40.25.
        stmt.bindDouble(3, value.getStartX());
        stmt.bindDouble(4, value.getStartY());
        stmt.bindDouble(5, value.getEndX());
        stmt.bindDouble(6, value.getEndY());
      }
    };
    this.__deletionAdapterOfMyIdeaVisualizationMaskingTapeEndPoint = new EntityDeletionOrUpdateAdapter<MyIdeaVisualizationMaskingTapeEndPoint>(__db) {
      @Override
      public String createQuery() {
        // Delete matches only on id, so the coordinates and visualization id of the passed object
        // play no part.
        return "DELETE FROM `my_idea_visualization_masking_tape_points_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyIdeaVisualizationMaskingTapeEndPoint value) {
        stmt.bindLong(1, value.getMyIdeaVisualizationMaskingTapeId());
      }
    };
    this.__updateAdapterOfMyIdeaVisualizationMaskingTapeEndPoint = new EntityDeletionOrUpdateAdapter<MyIdeaVisualizationMaskingTapeEndPoint>(__db) {
      @Override
      public String createQuery() {
        // Position 7 repeats the id for the WHERE clause, so the row keeps its key while the other
        // five columns take the object's values.
        return "UPDATE OR REPLACE `my_idea_visualization_masking_tape_points_table` SET `id` = ?,`my_idea_visualization_id` = ?,`startX` = ?,`startY` = ?,`endX` = ?,`endY` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyIdeaVisualizationMaskingTapeEndPoint value) {
        stmt.bindLong(1, value.getMyIdeaVisualizationMaskingTapeId());
        if (value.getMyIdeaVisualizationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getMyIdeaVisualizationId());
        }
        stmt.bindDouble(3, value.getStartX());
        stmt.bindDouble(4, value.getStartY());
        stmt.bindDouble(5, value.getEndX());
        stmt.bindDouble(6, value.getEndY());
        stmt.bindLong(7, value.getMyIdeaVisualizationMaskingTapeId());
      }
    };
  }

  @Override
  public long insert(final MyIdeaVisualizationMaskingTapeEndPoint item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid that executeInsert reports for the row, or -1 if SQLite did not insert
      // it.
      long _result = __insertionAdapterOfMyIdeaVisualizationMaskingTapeEndPoint.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<MyIdeaVisualizationMaskingTapeEndPoint> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so if any row fails, the rows before it are rolled
      // back too. Assigned keys are not returned here; the single-item insert returns one.
      __insertionAdapterOfMyIdeaVisualizationMaskingTapeEndPoint.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final MyIdeaVisualizationMaskingTapeEndPoint item) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the count of changed rows; 0 means no stored row had this id.
      _total +=__updateAdapterOfMyIdeaVisualizationMaskingTapeEndPoint.handle(item);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<MyIdeaVisualizationMaskingTapeEndPoint> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every item is updated inside the same transaction, so the list is applied all or nothing.
      __updateAdapterOfMyIdeaVisualizationMaskingTapeEndPoint.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final MyIdeaVisualizationMaskingTapeEndPoint item) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Count of deleted rows, which is 0 when the id is absent.
      _total +=__deletionAdapterOfMyIdeaVisualizationMaskingTapeEndPoint.handle(item);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<MyIdeaVisualizationMaskingTapeEndPoint> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMyIdeaVisualizationMaskingTapeEndPoint.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Observable<List<MyIdeaVisualizationMaskingTapeEndPoint>> getVisualizationMaskingTapePointsByVizId(
      final int vizId) {
    // The alias only qualifies the column. The query returns every column of the rows whose
    // visualization id equals the bound value.
    final String _sql = "SELECT * FROM my_idea_visualization_masking_tape_points_table as IDEAVISUALIZATION_MASKING_TAPE WHERE IDEAVISUALIZATION_MASKING_TAPE.my_idea_visualization_id = ?";
    // Takes a pooled query sized for one argument. It is bound once here and reused on every rerun
    // of the callable below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, vizId);
    // false means the callable runs outside a transaction. The table array names what to watch, so
    // any write to this table, including one through this DAO, makes the observable query again
    // and emit a new list.
    return RxRoom.createObservable(__db, false, new String[]{"my_idea_visualization_masking_tape_points_table"}, new Callable<List<MyIdeaVisualizationMaskingTapeEndPoint>>() {
      @Override
      public List<MyIdeaVisualizationMaskingTapeEndPoint> call() {
        // Runs the query fresh on each emission, and the cursor is closed in finally even if
        // mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per run; a missing column throws
          // IllegalArgumentException instead of reading a wrong field.
          final int _cursorIndexOfMyIdeaVisualizationMaskingTapeId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMyIdeaVisualizationId = CursorUtil.getColumnIndexOrThrow(_cursor, "my_idea_visualization_id");
          final int _cursorIndexOfStartX = CursorUtil.getColumnIndexOrThrow(_cursor, "startX");
          final int _cursorIndexOfStartY = CursorUtil.getColumnIndexOrThrow(_cursor, "startY");
          final int _cursorIndexOfEndX = CursorUtil.getColumnIndexOrThrow(_cursor, "endX");
          final int _cursorIndexOfEndY = CursorUtil.getColumnIndexOrThrow(_cursor, "endY");
          // Presized to the row count, so an empty result gives an empty list rather than null.
          final List<MyIdeaVisualizationMaskingTapeEndPoint> _result = new ArrayList<MyIdeaVisualizationMaskingTapeEndPoint>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MyIdeaVisualizationMaskingTapeEndPoint _item;
            _item = new MyIdeaVisualizationMaskingTapeEndPoint();
            final int _tmpMyIdeaVisualizationMaskingTapeId;
            _tmpMyIdeaVisualizationMaskingTapeId = _cursor.getInt(_cursorIndexOfMyIdeaVisualizationMaskingTapeId);
            _item.setMyIdeaVisualizationMaskingTapeId(_tmpMyIdeaVisualizationMaskingTapeId);
            final Long _tmpMyIdeaVisualizationId;
            // Checked with isNull first because getLong returns 0 for NULL, which would lose the
            // difference between no link and an id of 0.
            if (_cursor.isNull(_cursorIndexOfMyIdeaVisualizationId)) {
              _tmpMyIdeaVisualizationId = null;
            } else {
              _tmpMyIdeaVisualizationId = _cursor.getLong(_cursorIndexOfMyIdeaVisualizationId);
            }
            _item.setMyIdeaVisualizationId(_tmpMyIdeaVisualizationId);
            final double _tmpStartX;
            _tmpStartX = _cursor.getDouble(_cursorIndexOfStartX);
            _item.setStartX(_tmpStartX);
            final double _tmpStartY;
            _tmpStartY = _cursor.getDouble(_cursorIndexOfStartY);
            _item.setStartY(_tmpStartY);
            final double _tmpEndX;
            _tmpEndX = _cursor.getDouble(_cursorIndexOfEndX);
            _item.setEndX(_tmpEndX);
            final double _tmpEndY;
            _tmpEndY = _cursor.getDouble(_cursorIndexOfEndY);
            _item.setEndY(_tmpEndY);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Puts the pooled query back into RoomSQLiteQuery's pool only when the callable is
      // finalized, because every emission reuses the same bound statement.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
