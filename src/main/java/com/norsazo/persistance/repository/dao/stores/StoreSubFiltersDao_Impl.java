/*
 * Persists StoreSubFilter objects in store_sub_filter_table through Room and exposes all of them
 * as a live list. Inserts, deletes, updates and the table-wide delete each run in their own
 * transaction, which commits only when the work returns without throwing. filterPrimaryKeyId maps
 * to the id column that deletes and updates match on, and parentCategoryId maps to
 * parent_filter_id. The read returns the same rows, with the same column mapping, as the
 * sub-filter query in StoreFilterDao_Impl, as an RxJava Observable that is re-run whenever
 * store_sub_filter_table changes.
 */
package com.norsazo.persistance.repository.dao.stores;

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

import com.norsazo.entity.stores.StoreSubFilter;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class StoreSubFiltersDao_Impl implements StoreSubFiltersDao {
  /**
   * Shared by every adapter, statement and query built in the constructor.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<StoreSubFilter> __insertionAdapterOfStoreSubFilter;

  public final EntityDeletionOrUpdateAdapter<StoreSubFilter> __deletionAdapterOfStoreSubFilter;

  public final EntityDeletionOrUpdateAdapter<StoreSubFilter> __updateAdapterOfStoreSubFilter;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public StoreSubFiltersDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStoreSubFilter = new EntityInsertionAdapter<StoreSubFilter>(__db) {
      @Override
      public String createQuery() {
        // Under OR REPLACE, inserting a sub-filter that collides on a unique or primary key
        // overwrites the existing row.
        return "INSERT OR REPLACE INTO `store_sub_filter_table` (`id`,`name`,`parent_filter_id`,`code`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StoreSubFilter value) {
        stmt.bindLong(1, value.getFilterPrimaryKeyId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // parentCategoryId is an int, so parent_filter_id is always bound; name and code may be
        // NULL.
        stmt.bindLong(3, value.getParentCategoryId());
        if (value.getCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCode());
        }
      }
    };
    this.__deletionAdapterOfStoreSubFilter = new EntityDeletionOrUpdateAdapter<StoreSubFilter>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `store_sub_filter_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StoreSubFilter value) {
        // Only id identifies the row to delete.
        stmt.bindLong(1, value.getFilterPrimaryKeyId());
      }
    };
    this.__updateAdapterOfStoreSubFilter = new EntityDeletionOrUpdateAdapter<StoreSubFilter>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `store_sub_filter_table` SET `id` = ?,`name` = ?,`parent_filter_id` = ?,`code` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StoreSubFilter value) {
        stmt.bindLong(1, value.getFilterPrimaryKeyId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getParentCategoryId());
        if (value.getCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCode());
        }
        // Position 5 repeats the id from position 1, so the row keeps its key and the other three
        // columns are overwritten; a missing id updates nothing and returns 0.
        stmt.bindLong(5, value.getFilterPrimaryKeyId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM store_sub_filter_table";
        return _query;
      }
    };
  }

  @Override
  public long insert(final StoreSubFilter model) {
    // Runs before beginTransaction here and in every method below.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite reports for the inserted row.
      final long _result = __insertionAdapterOfStoreSubFilter.insertAndReturnId(model);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<StoreSubFilter> model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A failure on any list item rolls back all items written before it in this call.
      __insertionAdapterOfStoreSubFilter.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final StoreSubFilter model) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // 0 when no row has this id.
      _total +=__deletionAdapterOfStoreSubFilter.handle(model);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<StoreSubFilter> model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every item is deleted inside this single transaction; the counts are discarded.
      __deletionAdapterOfStoreSubFilter.handleMultiple(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final StoreSubFilter model) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Changed-row count for this id.
      _total +=__updateAdapterOfStoreSubFilter.handle(model);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<StoreSubFilter> model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list's updates commit together or not at all.
      __updateAdapterOfStoreSubFilter.handleMultiple(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Released in finally after endTransaction, so the cached statement is returned even when the
    // delete throws.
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
  public Observable<List<StoreSubFilter>> getStoreSubFilters() {
    final String _sql = "SELECT * from store_sub_filter_table";
    // There are no arguments, so the statement is prepared once and re-run unchanged on every
    // emission.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the read is not wrapped in a transaction; the callable re-runs each time
    // store_sub_filter_table is invalidated.
    return RxRoom.createObservable(__db, false, new String[] {"store_sub_filter_table"}, new Callable<List<StoreSubFilter>>() {
      @Override
      public List<StoreSubFilter> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          // getColumnIndexOrThrow fails fast if the result lacks a mapped column.
          final int _cursorIndexOfParentCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_filter_id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          // Presized to the row count; an empty table yields an empty list, never null, and rows
          // come in SQLite's order since there is no ORDER BY.
          final List<StoreSubFilter> _result = new ArrayList<StoreSubFilter>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StoreSubFilter _item;
            _item = new StoreSubFilter();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setFilterPrimaryKeyId(_tmpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final int _tmpParentCategoryId;
            _tmpParentCategoryId = _cursor.getInt(_cursorIndexOfParentCategoryId);
            _item.setParentCategoryId(_tmpParentCategoryId);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            _item.setCode(_tmpCode);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally, so each re-run frees its cursor even when mapping throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The query is shared by every re-run, so it goes back to Room's pool only when the
        // callable is finalized.
        _statement.release();
      }
    });
  }
}
