/*
 * Maps Attribute entities onto attribute_table with four operations: insert-or-replace, delete by
 * id, update by id, and clearing the whole table. The constructor builds one adapter for each kind
 * of write over the shared database handle. Each public method runs its adapter in a transaction
 * of its own, and that transaction commits only if the adapter returns without throwing. As a
 * result, a list write that fails leaves none of its items applied.
 */
package com.norsazo.persistance.repository.dao.stores;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.stores.Attribute;

import java.util.List;

public final class AttributeDao_Impl implements AttributeDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<Attribute> __insertionAdapterOfAttribute;

  public final EntityDeletionOrUpdateAdapter<Attribute> __deletionAdapterOfAttribute;

  public final EntityDeletionOrUpdateAdapter<Attribute> __updateAdapterOfAttribute;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AttributeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means an Attribute whose id already exists overwrites that row.
    this.__insertionAdapterOfAttribute = new EntityInsertionAdapter<Attribute>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `attribute_table` (`id`,`store_id`,`store_attribute`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Attribute value) {
        stmt.bindLong(1, value.getAttributeId());
        // Store id and attribute text may be null; they are then bound as NULL, so a null store id
        // is never unboxed into bindLong.
        if (value.getStoreId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getStoreId());
        }
        if (value.getAttribute() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAttribute());
        }
      }
    };
    // Matches on id alone, so the store id and attribute text of the passed value do not affect
    // which row is removed.
    this.__deletionAdapterOfAttribute = new EntityDeletionOrUpdateAdapter<Attribute>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `attribute_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Attribute value) {
        stmt.bindLong(1, value.getAttributeId());
      }
    };
    this.__updateAdapterOfAttribute = new EntityDeletionOrUpdateAdapter<Attribute>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `attribute_table` SET `id` = ?,`store_id` = ?,`store_attribute` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Attribute value) {
        stmt.bindLong(1, value.getAttributeId());
        if (value.getStoreId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getStoreId());
        }
        if (value.getAttribute() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAttribute());
        }
        // The fourth placeholder is the WHERE id, bound from the same getter as the first, so the
        // row keeps its id. If no row has that id, 0 rows change.
        stmt.bindLong(4, value.getAttributeId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM attribute_table";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Attribute t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite gives the written row.
      final long _result = __insertionAdapterOfAttribute.insertAndReturnId(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<Attribute> t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so an exception on any item rolls back every item.
      __insertionAdapterOfAttribute.insert(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final Attribute t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Count of rows removed, which is 0 when no row has this id.
      int _total = 0;
      _total += __deletionAdapterOfAttribute.handle(t);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<Attribute> t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAttribute.handleMultiple(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Attribute t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfAttribute.handle(t);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<Attribute> t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAttribute.handleMultiple(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after it ends, so
    // it is handed back even if the delete throws.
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
}
