/*
 * Maps SurfaceUsage objects to rows of surface_usage_table through Room's adapter classes and
 * reads back the distinct surface types stored there. The constructor builds one insertion
 * adapter, one deletion adapter, one update adapter and one shared delete-all statement, all tied
 * to the same RoomDatabase. Each write method wraps its adapter call in a transaction on that
 * database, so if the call throws, setTransactionSuccessful is skipped and endTransaction rolls
 * the change back. The read method returns a Maybe whose callable runs the query only when
 * subscribed, and it hands its pooled statement back only when the callable is finalized.
 */
package com.norsazo.persistance.repository.dao;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.brands.SurfaceUsage;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for surface_usage_table, written in the style Room 2.3 generates.
 */
public final class SurfaceUsageDao_Impl implements SurfaceUsageDao {
  /**
   * Database that owns every transaction and cursor opened here; each adapter and the shared
   * statement are created against it.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<SurfaceUsage> __insertionAdapterOfSurfaceUsage;

  public final EntityDeletionOrUpdateAdapter<SurfaceUsage> __deletionAdapterOfSurfaceUsage;

  public final EntityDeletionOrUpdateAdapter<SurfaceUsage> __updateAdapterOfSurfaceUsage;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SurfaceUsageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means inserting a SurfaceUsage whose id already exists replaces that row
    // instead of failing, and insertAndReturnId then reports the row id of the replacement.
    this.__insertionAdapterOfSurfaceUsage = new EntityInsertionAdapter<SurfaceUsage>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `surface_usage_table` (`id`,`products_id`,`surface_type`,`surface_value`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SurfaceUsage value) {
        // Parameters bind in column order id, products_id, surface_type, surface_value; the two
        // ids are primitives, while each string is checked so a null field is stored as SQL NULL.
        stmt.bindLong(1, value.getSurfaceUsageId());
        stmt.bindLong(2, value.getProductsId());
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getValue());
        }
      }
    };
    // Deletes match on id alone, so only getSurfaceUsageId matters; the other fields of the passed
    // object are ignored.
    this.__deletionAdapterOfSurfaceUsage = new EntityDeletionOrUpdateAdapter<SurfaceUsage>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `surface_usage_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SurfaceUsage value) {
        stmt.bindLong(1, value.getSurfaceUsageId());
      }
    };
    // Parameter 5 is the WHERE key and repeats the id bound as parameter 1, so the row keeps its
    // id; OR REPLACE makes a constraint conflict from the new values delete the conflicting row
    // rather than abort.
    this.__updateAdapterOfSurfaceUsage = new EntityDeletionOrUpdateAdapter<SurfaceUsage>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `surface_usage_table` SET `id` = ?,`products_id` = ?,`surface_type` = ?,`surface_value` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SurfaceUsage value) {
        stmt.bindLong(1, value.getSurfaceUsageId());
        stmt.bindLong(2, value.getProductsId());
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getValue());
        }
        stmt.bindLong(5, value.getSurfaceUsageId());
      }
    };
    // One compiled DELETE that callers share; every acquire in deleteAll must be paired with a
    // release so the statement can be reused.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM surface_usage_table";
        return _query;
      }
    };
  }

  @Override
  public long insert(final SurfaceUsage obj) {
    // Room's check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful has to come after the insert and before endTransaction; if the
    // insert throws, the finally block ends the transaction without it and nothing is kept.
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfSurfaceUsage.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<SurfaceUsage> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSurfaceUsage.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final SurfaceUsage obj) {
    // _total takes the affected-row count from handle, for example 1 when a row had that id and 0
    // when none did.
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total += __deletionAdapterOfSurfaceUsage.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<SurfaceUsage> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSurfaceUsage.handleMultiple(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final SurfaceUsage obj) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfSurfaceUsage.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<SurfaceUsage> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSurfaceUsage.handleMultiple(objs);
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
      // The release happens inside finally and after endTransaction, so the shared statement is
      // handed back even when the delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Maybe<List<String>> getAllSurfaceUsage() {
    // DISTINCT with ORDER BY yields each surface type once, in ascending order; SQLite sorts NULL
    // first, so rows typed wall, floor, wall and null yield [null, floor, wall].
    final String _sql = "SELECT DISTINCT surface_type FROM surface_usage_table ORDER BY surface_type";
    // The argument count is 0 because the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        // With maybeCopy false and no cancellation signal, the cursor reads straight from the
        // database.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getCount sizes the list up front; index 0 is used because surface_type is the only
          // selected column.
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

      // The pooled query goes back to Room only when this callable is garbage-collected, so it
      // stays usable for every subscription to the same Maybe.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
