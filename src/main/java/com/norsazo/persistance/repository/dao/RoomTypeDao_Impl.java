/*
 * Manages room_type_table, whose rows pair a room_type string with a products_id. Writes go
 * through adapters built in the constructor plus one shared DELETE that empties the table, each
 * run in its own transaction on the RoomDatabase. Two read methods run the same DISTINCT, sorted
 * query over room_type. getIdeaRoomTypes is an Observable that emits again whenever the table
 * changes, while getAllRoomTypes is a Maybe that queries once per subscription.
 */
package com.norsazo.persistance.repository.dao;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.brands.RoomType;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for room_type_table, written in the style Room 2.3 generates.
 */
public final class RoomTypeDao_Impl implements RoomTypeDao {
  /**
   * Database shared by the adapters, the shared DELETE and both read queries.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<RoomType> __insertionAdapterOfRoomType;

  public final EntityDeletionOrUpdateAdapter<RoomType> __deletionAdapterOfRoomType;

  public final EntityDeletionOrUpdateAdapter<RoomType> __updateAdapterOfRoomType;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RoomTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoomType = new EntityInsertionAdapter<RoomType>(__db) {
      @Override
      public String createQuery() {
        // There is no nullif here, so the id is written exactly as given and the caller supplies
        // the key; an id of 0 is stored as 0 rather than replaced by a generated key.
        return "INSERT OR REPLACE INTO `room_type_table` (`id`,`products_id`,`room_type`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomType value) {
        // products_id is bound directly with no null check; only room_type can be bound as NULL.
        stmt.bindLong(1, value.getRoomTypeId());
        stmt.bindLong(2, value.getProductsId());
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
      }
    };
    this.__deletionAdapterOfRoomType = new EntityDeletionOrUpdateAdapter<RoomType>(__db) {
      @Override
      public String createQuery() {
        // The row is found by id alone, whatever products_id or room_type the object holds.
        return "DELETE FROM `room_type_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomType value) {
        stmt.bindLong(1, value.getRoomTypeId());
      }
    };
    this.__updateAdapterOfRoomType = new EntityDeletionOrUpdateAdapter<RoomType>(__db) {
      @Override
      public String createQuery() {
        // The id is used twice, written back in SET and matched in WHERE.
        return "UPDATE OR REPLACE `room_type_table` SET `id` = ?,`products_id` = ?,`room_type` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomType value) {
        stmt.bindLong(1, value.getRoomTypeId());
        stmt.bindLong(2, value.getProductsId());
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        // Position 4 is the WHERE id; an object with id 3 updates row 3 and leaves its key at 3.
        stmt.bindLong(4, value.getRoomTypeId());
      }
    };
    // Shared DELETE with no WHERE clause; running it removes every row of room_type_table.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM room_type_table";
        return _query;
      }
    };
  }

  @Override
  public long insert(final RoomType obj) {
    // Throws if this blocking call happens during a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the row written, which here equals the id supplied by the caller.
      final long _result = __insertionAdapterOfRoomType.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<RoomType> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All room types in the list are written in one transaction, so an exception rolls back the
      // whole batch.
      __insertionAdapterOfRoomType.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final RoomType obj) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the number of rows the DELETE removed, 0 when the id is absent.
      _total += __deletionAdapterOfRoomType.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<RoomType> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The summed count is dropped because this overload returns void.
      __deletionAdapterOfRoomType.handleMultiple(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final RoomType obj) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns 0 when no row has the object's id, because the UPDATE adds nothing.
      _total += __updateAdapterOfRoomType.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<RoomType> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRoomType.handleMultiple(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction. The count from executeUpdateDelete is ignored because deleteAll returns
    // void.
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
  public Observable<List<String>> getIdeaRoomTypes() {
    // DISTINCT collapses repeated names and ORDER BY sorts them, so Kitchen, Bedroom, Kitchen
    // gives [Bedroom, Kitchen]. SQLite sorts a NULL room_type ahead of all names.
    final String _sql = "SELECT DISTINCT room_type FROM room_type_table ORDER BY room_type";
    // The query takes zero arguments, so nothing is bound before it runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only writes to room_type_table trigger a re-query and a new emission.
    return RxRoom.createObservable(__db, false, new String[]{"room_type_table"}, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // Index 0 is the only selected column; a NULL room_type is added to the list as null.
            _item = _cursor.getString(0);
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

  @Override
  public Maybe<List<String>> getAllRoomTypes() {
    final String _sql = "SELECT DISTINCT room_type FROM room_type_table ORDER BY room_type";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Maybe.fromCallable runs the query once per subscription. The callable always returns a list,
    // so an empty table gives onSuccess with an empty list and never onComplete.
    return Maybe.fromCallable(new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            _item = _cursor.getString(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The pooled query is returned only when the callable is finalized, so every subscription
        // before then reuses it.
        _statement.release();
      }
    });
  }
}
