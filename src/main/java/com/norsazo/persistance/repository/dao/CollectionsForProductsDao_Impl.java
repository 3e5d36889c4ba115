/*
 * Maps CollectionsForProducts objects onto rows of collections_for_products_table, which has an
 * integer id column and a nullable products_id text column. The constructor builds an insert
 * adapter, a delete adapter, an update adapter and a shared delete-all statement, all on the same
 * RoomDatabase. Every write method then wraps one of these in a transaction on that database. A
 * write commits only if setTransactionSuccessful is reached. If an exception skips that call,
 * endTransaction in the finally block rolls the write back.
 */
package com.norsazo.persistance.repository.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.productstocolor.CollectionsForProducts;

import java.util.List;

public final class CollectionsForProductsDao_Impl implements CollectionsForProductsDao {
  public final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so when a new row conflicts on a unique column, the old row is removed
   * and the new one is written instead of raising a constraint error.
   */
  public final EntityInsertionAdapter<CollectionsForProducts> __insertionAdapterOfCollectionsForProducts;

  public final EntityDeletionOrUpdateAdapter<CollectionsForProducts> __deletionAdapterOfCollectionsForProducts;

  public final EntityDeletionOrUpdateAdapter<CollectionsForProducts> __updateAdapterOfCollectionsForProducts;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CollectionsForProductsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCollectionsForProducts = new EntityInsertionAdapter<CollectionsForProducts>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `collections_for_products_table` (`id`,`products_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CollectionsForProducts value) {
        // Placeholders follow the column list, with id first and products_id second. A null
        // product id is written as SQL NULL rather than passed to bindString.
        stmt.bindLong(1, value.getCollectionsForProductsId());
        if (value.getProductId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProductId());
        }
      }
    };
    this.__deletionAdapterOfCollectionsForProducts = new EntityDeletionOrUpdateAdapter<CollectionsForProducts>(__db) {
      @Override
      public String createQuery() {
        // Only the id identifies the row to delete; the products_id of the passed object plays no
        // part.
        return "DELETE FROM `collections_for_products_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CollectionsForProducts value) {
        stmt.bindLong(1, value.getCollectionsForProductsId());
      }
    };
    this.__updateAdapterOfCollectionsForProducts = new EntityDeletionOrUpdateAdapter<CollectionsForProducts>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `collections_for_products_table` SET `id` = ?,`products_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CollectionsForProducts value) {
        stmt.bindLong(1, value.getCollectionsForProductsId());
        if (value.getProductId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProductId());
        }
        // Position 3 is the WHERE id and takes the same value as position 1, so the SET rewrites
        // the id to its current value. For example, an object with id 7 binds 7 at both ends and
        // updates row 7 in place.
        stmt.bindLong(3, value.getCollectionsForProductsId());
      }
    };
    // Compiled once and lent out through acquire and release, so repeated deleteAll calls reuse
    // one statement.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM collections_for_products_table";
        return _query;
      }
    };
  }

  @Override
  public long insert(final CollectionsForProducts value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The return sits inside try, so the finally block still runs endTransaction and commits
      // before the row id reaches the caller.
      long _result = __insertionAdapterOfCollectionsForProducts.insertAndReturnId(value);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<CollectionsForProducts> values) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCollectionsForProducts.insert(values);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final CollectionsForProducts value) {
    // handle returns how many rows the DELETE matched, so the result is 0 when no row has the
    // value's id.
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfCollectionsForProducts.handle(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public void delete(final List<CollectionsForProducts> collectionsForProducts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the statement once per element inside this single transaction, so a
      // failure on a later element also undoes the earlier deletions.
      __deletionAdapterOfCollectionsForProducts.handleMultiple(collectionsForProducts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final CollectionsForProducts value) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns 0 when no row carries the object's id, because UPDATE does not insert.
      _total +=__updateAdapterOfCollectionsForProducts.handle(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public void update(final List<CollectionsForProducts> collectionsForProductsList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An empty list runs no statements, and the transaction commits with nothing changed.
      __updateAdapterOfCollectionsForProducts.handleMultiple(collectionsForProductsList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released last in finally, so it
    // is handed back even if the delete throws.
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
