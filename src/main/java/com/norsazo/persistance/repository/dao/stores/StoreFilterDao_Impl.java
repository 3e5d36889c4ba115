/*
 * Persists StoreFilters in store_filter_table through Room and exposes two live reads: all filters
 * sorted by their order value, and all StoreSubFilter rows. Each write method runs one adapter
 * call, or the shared delete-all statement, inside its own transaction that commits only if the
 * call returns without throwing. filterPrimaryKeyId is written to and read from the id column,
 * which deletes and updates match on. Each read is an RxJava Observable that Room re-runs when the
 * table it names changes; the sub-filter read names only store_sub_filter_table, so filter writes
 * do not make it emit again.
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

import com.norsazo.entity.stores.StoreFilters;
import com.norsazo.entity.stores.StoreSubFilter;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class StoreFilterDao_Impl implements StoreFilterDao {
  /**
   * The database that every adapter, statement and query in this class runs against.
   */
  public final RoomDatabase __db;

  /**
   * Writes id, order and filterLabel; under OR REPLACE, a row that collides on a unique or primary
   * key is replaced instead of raising an error.
   */
  public final EntityInsertionAdapter<StoreFilters> __insertionAdapterOfStoreFilters;

  public final EntityDeletionOrUpdateAdapter<StoreFilters> __deletionAdapterOfStoreFilters;

  public final EntityDeletionOrUpdateAdapter<StoreFilters> __updateAdapterOfStoreFilters;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public StoreFilterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStoreFilters = new EntityInsertionAdapter<StoreFilters>(__db) {
      @Override
      public String createQuery() {
        // order is back-quoted because ORDER is an SQL keyword; without the quotes the statement
        // would not parse.
        return "INSERT OR REPLACE INTO `store_filter_table` (`id`,`order`,`filterLabel`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StoreFilters value) {
        stmt.bindLong(1, value.getFilterPrimaryKeyId());
        // order is a primitive int, so it is always bound and never NULL; only filterLabel needs
        // the null check.
        stmt.bindLong(2, value.getOrder());
        if (value.getFilterLabel() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFilterLabel());
        }
      }
    };
    this.__deletionAdapterOfStoreFilters = new EntityDeletionOrUpdateAdapter<StoreFilters>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `store_filter_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StoreFilters value) {
        // Deletes match only on id; order and filterLabel are ignored.
        stmt.bindLong(1, value.getFilterPrimaryKeyId());
      }
    };
    this.__updateAdapterOfStoreFilters = new EntityDeletionOrUpdateAdapter<StoreFilters>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `store_filter_table` SET `id` = ?,`order` = ?,`filterLabel` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StoreFilters value) {
        stmt.bindLong(1, value.getFilterPrimaryKeyId());
        stmt.bindLong(2, value.getOrder());
        if (value.getFilterLabel() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFilterLabel());
        }
        // The fourth argument repeats filterPrimaryKeyId, so the update keeps the key and changes
        // only order and filterLabel of the row with that id; with no such row it returns 0.
        stmt.bindLong(4, value.getFilterPrimaryKeyId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM store_filter_table";
        return _query;
      }
    };
  }

  @Override
  public long insert(final StoreFilters model) {
    // Checked first, before a transaction is begun, in every method of this class.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row id SQLite returns for the insert is the method's result.
      final long _result = __insertionAdapterOfStoreFilters.insertAndReturnId(model);
      // Skipped when the insert throws, so endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<StoreFilters> model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so a failure on any item rolls back the earlier
      // ones too.
      __insertionAdapterOfStoreFilters.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final StoreFilters model) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Number of rows removed; 0 when no row has this filter's id.
      _total +=__deletionAdapterOfStoreFilters.handle(model);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<StoreFilters> model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each item by id inside this single transaction; the total count is dropped.
      __deletionAdapterOfStoreFilters.handleMultiple(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final StoreFilters model) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Rows changed; 0 when the id is not in the table.
      _total +=__updateAdapterOfStoreFilters.handle(model);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<StoreFilters> model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list's updates commit together or not at all.
      __updateAdapterOfStoreFilters.handleMultiple(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Taken before the transaction and given back in finally after it ends, so the shared
    // statement is released even when the delete fails.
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
  public Observable<List<StoreFilters>> getAllStoreFilters() {
    // Sorted in SQL, so callers get filters in ascending order value; rows with equal order have
    // no fixed relative order.
    final String _sql = "SELECT * FROM store_filter_table ORDER BY `order` ASC";
    // With 0 arguments nothing is bound, and the same statement is run on every re-query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable runs on subscription and again whenever a write invalidates store_filter_table;
    // false means no transaction wraps the read.
    return RxRoom.createObservable(__db, false, new String[] {"store_filter_table"}, new Callable<List<StoreFilters>>() {
      @Override
      public List<StoreFilters> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // A column lookup by name needs no quoting; only the SQL text does.
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfFilterLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "filterLabel");
          // Sized to the row count so the list does not regrow; an empty table gives an empty
          // list, not null.
          final List<StoreFilters> _result = new ArrayList<StoreFilters>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row once, in the
          // sorted order.
          while(_cursor.moveToNext()) {
            final StoreFilters _item;
            _item = new StoreFilters();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setFilterPrimaryKeyId(_tmpId);
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            _item.setOrder(_tmpOrder);
            final String _tmpFilterLabel;
            _tmpFilterLabel = _cursor.getString(_cursorIndexOfFilterLabel);
            _item.setFilterLabel(_tmpFilterLabel);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so each run frees its cursor even if a setter throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Released to Room's pool only when the callable is finalized, because every re-query
        // reuses the statement.
        _statement.release();
      }
    });
  }

  @Override
  public Observable<List<StoreSubFilter>> getStoreSubFilters() {
    final String _sql = "SELECT * FROM store_sub_filter_table ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches store_sub_filter_table, the table this query reads, not store_filter_table.
    return RxRoom.createObservable(__db, false, new String[] {"store_sub_filter_table"}, new Callable<List<StoreSubFilter>>() {
      @Override
      public List<StoreSubFilter> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          // The parent_filter_id column feeds setParentCategoryId; the names differ, but the
          // mapping follows the column.
          final int _cursorIndexOfParentCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_filter_id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          // Row order is whatever SQLite returns, since this query has no ORDER BY.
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
