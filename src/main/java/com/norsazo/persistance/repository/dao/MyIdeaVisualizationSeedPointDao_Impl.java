/*
 * Stores and reads MyIdeaVisualizationSeedPoint rows of my_idea_visualization_seed_point_table.
 * Each row holds x and y as doubles, r, g and b as integers, and a colour uid, keyed by id and
 * grouped by my_idea_visualization_id. The constructor builds insert, delete and update adapters
 * on one RoomDatabase, and each write method runs its adapter in its own transaction. The single
 * read method returns an RxJava Observable that reruns its SELECT whenever Room reports a change
 * to the table, so writes made here reach subscribers as fresh lists.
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

import com.norsazo.entity.myidea.MyIdeaVisualizationSeedPoint;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for my_idea_visualization_seed_point_table, written in the style Room 2.3 generates.
 */
public final class MyIdeaVisualizationSeedPointDao_Impl implements MyIdeaVisualizationSeedPointDao {
  /**
   * Shared database for the adapters, for every transaction opened below and for the query run by
   * the observable.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<MyIdeaVisualizationSeedPoint> __insertionAdapterOfMyIdeaVisualizationSeedPoint;

  public final EntityDeletionOrUpdateAdapter<MyIdeaVisualizationSeedPoint> __deletionAdapterOfMyIdeaVisualizationSeedPoint;

  public final EntityDeletionOrUpdateAdapter<MyIdeaVisualizationSeedPoint> __updateAdapterOfMyIdeaVisualizationSeedPoint;

  public MyIdeaVisualizationSeedPointDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMyIdeaVisualizationSeedPoint = new EntityInsertionAdapter<MyIdeaVisualizationSeedPoint>(__db) {
      @Override
      public String createQuery() {
        // Eight placeholders match the column list. nullif(?, 0) makes an id of 0 NULL so the
        // database assigns the key, while a nonzero id replaces an existing row with that key
        // under OR REPLACE.
        return "INSERT OR REPLACE INTO `my_idea_visualization_seed_point_table` (`id`,`my_idea_visualization_id`,`x`,`y`,`r`,`g`,`b`,`colour_uid`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyIdeaVisualizationSeedPoint value) {
        // Coordinates are bound as REAL with bindDouble and colour components as INTEGER with
        // bindLong. Only my_idea_visualization_id and colour_uid pass through a null check; the
        // other fields are bound straight from their getters.
        stmt.bindLong(1, value.getMyIdeaVisualizationSeedPointId());
        if (value.getMyIdeaVisualizationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getMyIdeaVisualizationId());
        }
        stmt.bindDouble(3, value.getX());
        stmt.bindDouble(4, value.getY());
        stmt.bindLong(5, value.getR());
        stmt.bindLong(6, value.getG());
        stmt.bindLong(7, value.getB());
        if (value.getColourUid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getColourUid());
        }
      }
    };
    this.__deletionAdapterOfMyIdeaVisualizationSeedPoint = new EntityDeletionOrUpdateAdapter<MyIdeaVisualizationSeedPoint>(__db) {
      @Override
      public String createQuery() {
        // The row is matched on id alone, so the coordinates and colour of the object passed in do
        // not matter.
        return "DELETE FROM `my_idea_visualization_seed_point_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyIdeaVisualizationSeedPoint value) {
        stmt.bindLong(1, value.getMyIdeaVisualizationSeedPointId());
      }
    };
    this.__updateAdapterOfMyIdeaVisualizationSeedPoint = new EntityDeletionOrUpdateAdapter<MyIdeaVisualizationSeedPoint>(__db) {
      @Override
      public String createQuery() {
        // Nine placeholders: eight SET values, then the id again for the WHERE clause, which is
        // bound at index 9 below.
        return "UPDATE OR REPLACE `my_idea_visualization_seed_point_table` SET `id` = ?,`my_idea_visualization_id` = ?,`x` = ?,`y` = ?,`r` = ?,`g` = ?,`b` = ?,`colour_uid` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyIdeaVisualizationSeedPoint value) {
        stmt.bindLong(1, value.getMyIdeaVisualizationSeedPointId());
        if (value.getMyIdeaVisualizationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getMyIdeaVisualizationId());
        }
        stmt.bindDouble(3, value.getX());
        stmt.bindDouble(4, value.getY());
        stmt.bindLong(5, value.getR());
        stmt.bindLong(6, value.getG());
        stmt.bindLong(7, value.getB());
        if (value.getColourUid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getColourUid());
        }
        // Binding the same id at 1 and 9 rewrites the row in place; for example, a seed point with
        // id 12 updates row 12 and keeps id 12.
        stmt.bindLong(9, value.getMyIdeaVisualizationSeedPointId());
      }
    };
  }

  @Override
  public long insert(final MyIdeaVisualizationSeedPoint obj) {
    // Throws if called while a suspending transaction is active, before this method opens its own
    // blocking transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned value is the row id written, which is the newly assigned key when the
      // object's id was 0.
      final long _result = __insertionAdapterOfMyIdeaVisualizationSeedPoint.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<MyIdeaVisualizationSeedPoint> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All points in the list are inserted in one transaction, so a failure on any element leaves
      // none of them stored.
      __insertionAdapterOfMyIdeaVisualizationSeedPoint.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final MyIdeaVisualizationSeedPoint obj) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The return value is the number of rows deleted, 0 when the id is not in the table.
      _total += __deletionAdapterOfMyIdeaVisualizationSeedPoint.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<MyIdeaVisualizationSeedPoint> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple deletes each element by id; the total it computes is not passed back by
      // this void overload.
      __deletionAdapterOfMyIdeaVisualizationSeedPoint.handleMultiple(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final MyIdeaVisualizationSeedPoint obj) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A plain UPDATE never inserts, so the count is 0 when no row carries the object's id.
      _total += __updateAdapterOfMyIdeaVisualizationSeedPoint.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<MyIdeaVisualizationSeedPoint> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMyIdeaVisualizationSeedPoint.handleMultiple(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Observable<List<MyIdeaVisualizationSeedPoint>> getVisualizationSeedPointsByVizId(final int vizId) {
    final String _sql = "SELECT * FROM my_idea_visualization_seed_point_table WHERE my_idea_visualization_id = ?";
    // Takes a pooled query sized for one argument. vizId is bound once here, so every rerun of the
    // observable queries that same value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, vizId);
    // false means each rerun is not wrapped in a transaction. The table name array is what Room
    // watches, so only writes to this table trigger a new emission.
    return RxRoom.createObservable(__db, false, new String[]{"my_idea_visualization_seed_point_table"}, new Callable<List<MyIdeaVisualizationSeedPoint>>() {
      @Override
      public List<MyIdeaVisualizationSeedPoint> call() throws Exception {
        // Runs the bound query directly; false asks for no cursor copy and null supplies no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run; a column missing from the result
          // throws instead of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMyIdeaVisualizationId = CursorUtil.getColumnIndexOrThrow(_cursor, "my_idea_visualization_id");
          final int _cursorIndexOfX = CursorUtil.getColumnIndexOrThrow(_cursor, "x");
          final int _cursorIndexOfY = CursorUtil.getColumnIndexOrThrow(_cursor, "y");
          final int _cursorIndexOfR = CursorUtil.getColumnIndexOrThrow(_cursor, "r");
          final int _cursorIndexOfG = CursorUtil.getColumnIndexOrThrow(_cursor, "g");
          final int _cursorIndexOfB = CursorUtil.getColumnIndexOrThrow(_cursor, "b");
          final int _cursorIndexOfColourUid = CursorUtil.getColumnIndexOrThrow(_cursor, "colour_uid");
          // getCount presizes the list; no matching rows gives an empty list, which is still
          // emitted.
          final List<MyIdeaVisualizationSeedPoint> _result = new ArrayList<MyIdeaVisualizationSeedPoint>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MyIdeaVisualizationSeedPoint _item;
            _item = new MyIdeaVisualizationSeedPoint();
            // The id is read with getInt. my_idea_visualization_id goes through isNull and
            // getLong, so a NULL stays null instead of becoming 0.
            _item.setMyIdeaVisualizationSeedPointId(_cursor.getInt(_cursorIndexOfId));
            if (_cursor.isNull(_cursorIndexOfMyIdeaVisualizationId)) {
              _item.setMyIdeaVisualizationId(null);
            } else {
              _item.setMyIdeaVisualizationId(_cursor.getLong(_cursorIndexOfMyIdeaVisualizationId));
            }
            _item.setX(_cursor.getDouble(_cursorIndexOfX));
            _item.setY(_cursor.getDouble(_cursorIndexOfY));
            _item.setR(_cursor.getInt(_cursorIndexOfR));
            _item.setG(_cursor.getInt(_cursorIndexOfG));
            _item.setB(_cursor.getInt(_cursorIndexOfB));
            // For a NULL colour_uid, getString yields null, so this field needs no separate isNull
            // branch.
            _item.setColourUid(_cursor.getString(_cursorIndexOfColourUid));
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after each run, even when mapping a row throws.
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
