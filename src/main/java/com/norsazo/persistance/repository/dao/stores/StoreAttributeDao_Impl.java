/*
 * Persists StoreAttribute objects in store_attribute_table through Room and reads one back by its
 * store_attribute_id text. The constructor builds three statement adapters and one shared
 * delete-all statement against the same RoomDatabase. Each write method wraps a single adapter
 * call in its own transaction, which commits only when that call returns without throwing. The
 * entity's storeId is written to and read from the id column, which delete and update match on,
 * while getStoreAttribute matches the separate store_attribute_id column. The read returns an
 * RxJava Observable that Room re-queries whenever the table changes.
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

import com.norsazo.entity.stores.StoreAttribute;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.Callable;

public final class StoreAttributeDao_Impl implements StoreAttributeDao {
  /**
   * Every adapter and statement below is created against this database, and every method begins
   * and ends its transactions on it.
   */
  public final RoomDatabase __db;

  /**
   * With INSERT OR REPLACE, a new row that collides with an existing one on a unique or primary
   * key replaces the old row instead of failing.
   */
  public final EntityInsertionAdapter<StoreAttribute> __insertionAdapterOfStoreAttribute;

  public final EntityDeletionOrUpdateAdapter<StoreAttribute> __deletionAdapterOfStoreAttribute;

  public final EntityDeletionOrUpdateAdapter<StoreAttribute> __updateAdapterOfStoreAttribute;

  /**
   * Compiled once and reused; deleteAll acquires it and must release it after each use.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public StoreAttributeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStoreAttribute = new EntityInsertionAdapter<StoreAttribute>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `store_attribute_table` (`id`,`description`,`name`,`store_attribute_id`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StoreAttribute value) {
        // The id column takes getStoreId(), and getStoreAttribute maps it back with setStoreId();
        // store_attribute_id is a different, nullable text column.
        stmt.bindLong(1, value.getStoreId());
        // String fields are checked for null because a null value has to be bound with bindNull.
        if (value.getDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescription());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getStoreAttributeId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStoreAttributeId());
        }
      }
    };
    this.__deletionAdapterOfStoreAttribute = new EntityDeletionOrUpdateAdapter<StoreAttribute>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `store_attribute_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StoreAttribute value) {
        // Deletion matches only on id, so two objects with the same storeId delete the same row
        // whatever their other fields hold.
        stmt.bindLong(1, value.getStoreId());
      }
    };
    this.__updateAdapterOfStoreAttribute = new EntityDeletionOrUpdateAdapter<StoreAttribute>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `store_attribute_table` SET `id` = ?,`description` = ?,`name` = ?,`store_attribute_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StoreAttribute value) {
        stmt.bindLong(1, value.getStoreId());
        if (value.getDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescription());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getStoreAttributeId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStoreAttributeId());
        }
        // The WHERE argument repeats storeId from position 1, so the key never changes: the row
        // with this id is overwritten, and if no row has it nothing is written and the count is 0.
        stmt.bindLong(5, value.getStoreId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM store_attribute_table";
        return _query;
      }
    };
  }

  @Override
  public long insert(final StoreAttribute model) {
    // Checked before any transaction starts, as in every method here, so misuse fails without
    // leaving a transaction open.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite reports for the new row; under OR REPLACE a conflicting old row
      // has already been removed.
      final long _result = __insertionAdapterOfStoreAttribute.insertAndReturnId(model);
      // Marks the commit; if insertAndReturnId throws, this is skipped and endTransaction in
      // finally rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<StoreAttribute> model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so an exception on any item also undoes the items
      // written before it; an empty list commits with no change.
      __insertionAdapterOfStoreAttribute.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final StoreAttribute model) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, 0 when no row has this storeId, and that count
      // is the method's result.
      _total +=__deletionAdapterOfStoreAttribute.handle(model);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<StoreAttribute> model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each item is deleted by its id within this one transaction; the per-item counts are not
      // returned.
      __deletionAdapterOfStoreAttribute.handleMultiple(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final StoreAttribute model) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // An affected-row count of 0 means no row had this storeId, so callers can tell an update
      // from a miss.
      _total +=__updateAdapterOfStoreAttribute.handle(model);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<StoreAttribute> model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All updates in the list commit together or, on an exception, none do.
      __updateAdapterOfStoreAttribute.handleMultiple(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before beginTransaction and released in finally after endTransaction, so the shared
    // statement is returned even when the delete throws.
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
  public Observable<StoreAttribute> getStoreAttribute(final String id) {
    // SQL "store_attribute_id = NULL" is never true, so a null id matches no row and the callable
    // returns null.
    final String _sql = "SELECT * FROM store_attribute_table WHERE store_attribute_id = ?";
    // The id is bound once here and reused every time the callable runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Room runs the callable on subscription and again each time a write invalidates
    // store_attribute_table; false means the read is not wrapped in a transaction.
    return RxRoom.createObservable(__db, false, new String[] {"store_attribute_table"}, new Callable<StoreAttribute>() {
      @Override
      public StoreAttribute call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name in the SELECT * result; a missing column throws rather
          // than reading the wrong position.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStoreAttributeId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_attribute_id");
          final StoreAttribute _result;
          // Only the first matching row is mapped; further rows with the same id are ignored.
          if(_cursor.moveToFirst()) {
            _result = new StoreAttribute();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setStoreId(_tmpId);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _result.setDescription(_tmpDescription);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _result.setName(_tmpName);
            final String _tmpStoreAttributeId;
            _tmpStoreAttributeId = _cursor.getString(_cursorIndexOfStoreAttributeId);
            _result.setStoreAttributeId(_tmpStoreAttributeId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closed in finally so every re-query frees its cursor even if mapping throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The bound query lives as long as the callable, since each re-query reuses it; it goes
        // back to Room's pool only when the callable is finalized.
        _statement.release();
      }
    });
  }
}
