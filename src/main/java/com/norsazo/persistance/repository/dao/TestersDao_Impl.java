/*
 * Stores Testers objects in testers_table and serves the whole table as a live list. The
 * constructor prepares insert, delete and update adapters plus a reusable delete-all statement on
 * one RoomDatabase. Each write runs its adapter inside a transaction that is committed only when
 * setTransactionSuccessful is reached, so a thrown exception leaves the table unchanged.
 * getAllTesters hands RxRoom a callable that rebuilds the list from a cursor each time
 * testers_table changes.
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

import com.norsazo.entity.testers.Testers;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for testers_table, written in the style Room 2.3 generates.
 */
public final class TestersDao_Impl implements TestersDao {
  /**
   * Database that all writes, transactions and queries here go through.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<Testers> __insertionAdapterOfTesters;

  public final EntityDeletionOrUpdateAdapter<Testers> __deletionAdapterOfTesters;

  public final EntityDeletionOrUpdateAdapter<Testers> __updateAdapterOfTesters;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TestersDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a Testers object whose id is already present overwrites the old row;
    // insertAndReturnId reports the new row id.
    this.__insertionAdapterOfTesters = new EntityInsertionAdapter<Testers>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `testers_table` (`id`,`product_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Testers value) {
        // id is bound as a number; product_id is a String here and is bound as NULL when absent.
        stmt.bindLong(1, value.getTesterId());
        if (value.getProductId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProductId());
        }
      }
    };
    // Only the tester id is bound, so rows are removed by id and the product id plays no part.
    this.__deletionAdapterOfTesters = new EntityDeletionOrUpdateAdapter<Testers>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `testers_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Testers value) {
        stmt.bindLong(1, value.getTesterId());
      }
    };
    // Parameter 3 is the WHERE key and repeats the id bound as parameter 1, so the matching row
    // keeps its id; OR REPLACE lets a constraint conflict from the new values delete the clashing
    // row.
    this.__updateAdapterOfTesters = new EntityDeletionOrUpdateAdapter<Testers>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `testers_table` SET `id` = ?,`product_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Testers value) {
        stmt.bindLong(1, value.getTesterId());
        if (value.getProductId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProductId());
        }
        stmt.bindLong(3, value.getTesterId());
      }
    };
    // One compiled DELETE that callers share; deleteAll acquires it and must release it for the
    // next call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM testers_table";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Testers obj) {
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is never reached and endTransaction in
    // finally rolls the insert back.
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfTesters.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<Testers> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTesters.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final Testers obj) {
    // handle returns how many rows matched the id, so _total ends as 1 for a stored tester and 0
    // for an unknown one.
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total += __deletionAdapterOfTesters.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<Testers> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTesters.handleMultiple(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Testers obj) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfTesters.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<Testers> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTesters.handleMultiple(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The release sits in finally, after endTransaction, so the shared statement is handed back
      // even if the delete fails.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Observable<List<Testers>> getAllTesters() {
    // Without ORDER BY, row order is whatever SQLite returns and should not be relied on.
    final String _sql = "SELECT * FROM testers_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false argument means each re-query runs without an enclosing transaction.
    return RxRoom.createObservable(__db, false, new String[]{"testers_table"}, new Callable<List<Testers>>() {
      @Override
      public List<Testers> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow throws if the column is missing from the result, so a schema
          // mismatch fails the query instead of reading the wrong column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
          final List<Testers> _result = new ArrayList<Testers>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Testers _item;
            _item = new Testers();
            // id is read with getInt; product_id with getString, which keeps a stored NULL as
            // null.
            _item.setTesterId(_cursor.getInt(_cursorIndexOfId));
            _item.setProductId(_cursor.getString(_cursorIndexOfProductId));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released when this callable is garbage-collected, so it stays valid
      // for every re-run while the Observable is in use.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
