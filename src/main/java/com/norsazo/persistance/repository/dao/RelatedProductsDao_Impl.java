/*
 * Writes RelatedProducts objects to related_products_table through Room adapters that the
 * constructor builds once and every call then reuses. Inserts, updates and deletes each run inside
 * their own transaction on the shared RoomDatabase, so an exception rolls back the whole call,
 * including every element of a list call. deleteAll borrows a prepared statement that all calls
 * share and returns it once the transaction has ended.
 */
package com.norsazo.persistance.repository.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.brands.RelatedProducts;

import java.util.List;

public final class RelatedProductsDao_Impl implements RelatedProductsDao {
  /**
   * Database handle used by every adapter and every transaction in this class.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<RelatedProducts> __insertionAdapterOfRelatedProducts;

  public final EntityDeletionOrUpdateAdapter<RelatedProducts> __deletionAdapterOfRelatedProducts;

  public final EntityDeletionOrUpdateAdapter<RelatedProducts> __updateAdapterOfRelatedProducts;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RelatedProductsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE lets an object whose id already exists overwrite that row. The column
    // order fixes bind indexes 1 to 5.
    this.__insertionAdapterOfRelatedProducts = new EntityInsertionAdapter<RelatedProducts>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `related_products_table` (`id`,`products_id`,`globalId`,`relationTypeDescription`,`relationTypeName`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RelatedProducts value) {
        // The key is bound without a null check. products_id and the three text columns bind SQL
        // NULL when their getters return null.
        stmt.bindLong(1, value.getRelatedProductsId());
        if (value.getProductsId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getProductsId());
        }
        if (value.getGlobalId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGlobalId());
        }
        if (value.getRelationTypeDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRelationTypeDescription());
        }
        if (value.getRelationTypeName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRelationTypeName());
        }
      }
    };
    // Rows are matched on id only, so a stale object with the right id still deletes the current
    // row.
    this.__deletionAdapterOfRelatedProducts = new EntityDeletionOrUpdateAdapter<RelatedProducts>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `related_products_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RelatedProducts value) {
        stmt.bindLong(1, value.getRelatedProductsId());
      }
    };
    // Six arguments: the five SET values, then the id for the WHERE clause at index 6.
    this.__updateAdapterOfRelatedProducts = new EntityDeletionOrUpdateAdapter<RelatedProducts>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `related_products_table` SET `id` = ?,`products_id` = ?,`globalId` = ?,`relationTypeDescription` = ?,`relationTypeName` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RelatedProducts value) {
        stmt.bindLong(1, value.getRelatedProductsId());
        if (value.getProductsId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getProductsId());
        }
        if (value.getGlobalId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGlobalId());
        }
        if (value.getRelationTypeDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRelationTypeDescription());
        }
        if (value.getRelationTypeName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRelationTypeName());
        }
        // Binding the same id as index 1 keeps the key unchanged, so this adapter only rewrites
        // the non-key columns of an existing row.
        stmt.bindLong(6, value.getRelatedProductsId());
      }
    };
    // Prepared once and shared, with acquire and release around each deleteAll call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM related_products_table";
        return _query;
      }
    };
  }

  @Override
  public long insert(final RelatedProducts vo) {
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful runs only after the adapter call returns, so a thrown exception
    // makes endTransaction roll the change back.
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted or replacing row.
      long _result = __insertionAdapterOfRelatedProducts.insertAndReturnId(vo);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<RelatedProducts> vos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list commits together, or none of it does.
      __insertionAdapterOfRelatedProducts.insert(vos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final RelatedProducts vo) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Number of rows removed: 0 when no row has this id.
      _total +=__deletionAdapterOfRelatedProducts.handle(vo);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<RelatedProducts> vos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Removes each element by id inside one transaction and discards the per-row counts.
      __deletionAdapterOfRelatedProducts.handleMultiple(vos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final RelatedProducts vo) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Number of rows updated: 0 when no row has the object's id.
      _total +=__updateAdapterOfRelatedProducts.handle(vo);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<RelatedProducts> vo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRelatedProducts.handleMultiple(vo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired outside the transaction and released in the finally after endTransaction, so the
    // shared statement is returned even if the delete throws.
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
