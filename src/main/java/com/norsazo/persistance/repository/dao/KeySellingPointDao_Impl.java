/*
 * Stores and reads KeySellingPoint rows in key_selling_point_table through one RoomDatabase. The
 * constructor builds an insert adapter, a delete adapter, an update adapter and a shared
 * delete-everything statement, all tied to that database. Each write method wraps its adapter or
 * statement in its own transaction, so a write that throws is rolled back.
 * getKeySellingPointsForProduct returns an Observable that re-runs its bound query whenever the
 * table changes and maps each cursor row to a new KeySellingPoint.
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

import com.norsazo.entity.brands.KeySellingPoint;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class KeySellingPointDao_Impl implements KeySellingPointDao {
  /**
   * Database that every adapter and query here runs against, and the source of the transaction
   * each write opens.
   */
  public final RoomDatabase __db;

  /**
   * Writes with INSERT OR REPLACE, so inserting an entity whose id already has a row overwrites
   * that row instead of failing.
   */
  public final EntityInsertionAdapter<KeySellingPoint> __insertionAdapterOfKeySellingPoint;

  /**
   * Matches rows by id alone, so only the entity's id matters for a delete.
   */
  public final EntityDeletionOrUpdateAdapter<KeySellingPoint> __deletionAdapterOfKeySellingPoint;

  public final EntityDeletionOrUpdateAdapter<KeySellingPoint> __updateAdapterOfKeySellingPoint;

  /**
   * One compiled statement reused across deleteAll calls; it must be acquired before use and
   * released afterwards so the next call can reuse it.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public KeySellingPointDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfKeySellingPoint = new EntityInsertionAdapter<KeySellingPoint>(__db) {
      @Override
      public String createQuery() {
        // The id is bound exactly as the entity holds it, so callers supply the key; two entities
        // with the same id leave only the later one in the table.
        return "INSERT OR REPLACE INTO `key_selling_point_table` (`id`,`products_id`,`description`,`orderNum`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KeySellingPoint value) {
        stmt.bindLong(1, value.getKeySellingPointId());
        // productsId is a boxed Integer; a null must go to bindNull, because bindLong needs a
        // primitive and unboxing null would throw.
        if (value.getProductsId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getProductsId());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        // orderNum is bound as a primitive and is never written as NULL.
        stmt.bindLong(4, value.getOrderNum());
      }
    };
    this.__deletionAdapterOfKeySellingPoint = new EntityDeletionOrUpdateAdapter<KeySellingPoint>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `key_selling_point_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KeySellingPoint value) {
        stmt.bindLong(1, value.getKeySellingPointId());
      }
    };
    this.__updateAdapterOfKeySellingPoint = new EntityDeletionOrUpdateAdapter<KeySellingPoint>(__db) {
      @Override
      public String createQuery() {
        // Parameter 5 repeats the id for the WHERE clause, so the row keeps its key, and an entity
        // whose id has no row updates nothing.
        return "UPDATE OR REPLACE `key_selling_point_table` SET `id` = ?,`products_id` = ?,`description` = ?,`orderNum` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KeySellingPoint value) {
        stmt.bindLong(1, value.getKeySellingPointId());
        if (value.getProductsId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getProductsId());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        stmt.bindLong(4, value.getOrderNum());
        stmt.bindLong(5, value.getKeySellingPointId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM key_selling_point_table";
        return _query;
      }
    };
  }

  @Override
  public long insert(final KeySellingPoint t) {
    // The order is fixed: check, begin, write, mark successful, end. endTransaction in finally
    // commits only if setTransactionSuccessful was reached, and otherwise rolls back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id that SQLite reports for the inserted or replacing row.
      long _result = __insertionAdapterOfKeySellingPoint.insertAndReturnId(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<KeySellingPoint> t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes into one transaction, so if any row fails, none of the list is kept.
      __insertionAdapterOfKeySellingPoint.insert(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final KeySellingPoint t) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle reports the number of rows removed, so the result is 0 when no row has the entity's
      // id.
      _total +=__deletionAdapterOfKeySellingPoint.handle(t);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<KeySellingPoint> t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The per-row counts are dropped; callers get no indication of how many rows were removed.
      __deletionAdapterOfKeySellingPoint.handleMultiple(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final KeySellingPoint t) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // The result is the number of rows changed, 0 when the id has no row.
      _total +=__updateAdapterOfKeySellingPoint.handle(t);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<KeySellingPoint> t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfKeySellingPoint.handleMultiple(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction begins and is released in finally after the
    // transaction ends, so it is returned even when the delete throws.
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

  @Override
  public Observable<List<KeySellingPoint>> getKeySellingPointsForProduct(final int productsId) {
    // The argument is bound once here, and every later re-run of the Observable reuses this same
    // bound statement.
    final String _sql = "SELECT * FROM key_selling_point_table WHERE products_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, productsId);
    // The false flag means the query is not wrapped in a transaction. A change to
    // key_selling_point_table makes the callable run again and emit a fresh list.
    return RxRoom.createObservable(__db, false, new String[]{"key_selling_point_table"}, new Callable<List<KeySellingPoint>>() {
      @Override
      public List<KeySellingPoint> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKeySellingPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProductsId = CursorUtil.getColumnIndexOrThrow(_cursor, "products_id");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfOrderNum = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNum");
          // Sized from the cursor's row count so the list does not grow while rows are added.
          final List<KeySellingPoint> _result = new ArrayList<KeySellingPoint>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final KeySellingPoint _item;
            _item = new KeySellingPoint();
            final int _tmpKeySellingPointId;
            _tmpKeySellingPointId = _cursor.getInt(_cursorIndexOfKeySellingPointId);
            _item.setKeySellingPointId(_tmpKeySellingPointId);
            final Integer _tmpProductsId;
            // getInt returns 0 for a NULL column, so NULL is checked first to keep a missing
            // productsId as null instead of 0.
            if (_cursor.isNull(_cursorIndexOfProductsId)) {
              _tmpProductsId = null;
            } else {
              _tmpProductsId = _cursor.getInt(_cursorIndexOfProductsId);
            }
            _item.setProductsId(_tmpProductsId);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final int _tmpOrderNum;
            _tmpOrderNum = _cursor.getInt(_cursorIndexOfOrderNum);
            _item.setOrderNum(_tmpOrderNum);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is released only when the callable itself is finalized, because each re-run
      // needs the same bound statement to stay alive.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
