/*
 * Writes ProductSkuMap rows, each an id and a nullable product id, to product_sku_map_table, and
 * offers no read query. Each insert, delete and update runs one adapter inside its own
 * transaction, so a list operation commits or rolls back as a whole. deleteAll empties the table
 * through one shared compiled statement that is acquired before its transaction and released after
 * it.
 */
package com.norsazo.persistance.repository.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.sku.ProductSkuMap;

import java.util.List;

@SuppressWarnings("unchecked")
public final class ProductSkuMapDao_Impl implements ProductSkuMapDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<ProductSkuMap> __insertionAdapterOfProductSkuMap;

  public final EntityDeletionOrUpdateAdapter<ProductSkuMap> __deletionAdapterOfProductSkuMap;

  public final EntityDeletionOrUpdateAdapter<ProductSkuMap> __updateAdapterOfProductSkuMap;

  /**
   * A single compiled DELETE that is reused by deleteAll; it must be released after each acquire
   * so later calls can take it.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ProductSkuMapDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductSkuMap = new EntityInsertionAdapter<ProductSkuMap>(__db) {
      @Override
      public String createQuery() {
        // The id is bound as given without nullif, so an id of 0 is stored as 0, and OR REPLACE
        // overwrites a row whose key collides.
        return "INSERT OR REPLACE INTO `product_sku_map_table` (`id`,`product_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductSkuMap value) {
        stmt.bindLong(1, value.getProductSkuMapId());
        // A null product id is stored as SQL NULL rather than passed to bindString.
        if (value.getProductId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProductId());
        }
      }
    };
    this.__deletionAdapterOfProductSkuMap = new EntityDeletionOrUpdateAdapter<ProductSkuMap>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `product_sku_map_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductSkuMap value) {
        // Deletion keys on id only; product id is ignored.
        stmt.bindLong(1, value.getProductSkuMapId());
      }
    };
    this.__updateAdapterOfProductSkuMap = new EntityDeletionOrUpdateAdapter<ProductSkuMap>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `product_sku_map_table` SET `id` = ?,`product_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductSkuMap value) {
        stmt.bindLong(1, value.getProductSkuMapId());
        if (value.getProductId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProductId());
        }
        // Parameter 3 is the WHERE id and repeats parameter 1, so the row keeps its id, and a
        // missing id updates nothing.
        stmt.bindLong(3, value.getProductSkuMapId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM product_sku_map_table";
        return _query;
      }
    };
  }

  @Override
  public long insert(ProductSkuMap productSkuMap) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the written row.
      long _result = __insertionAdapterOfProductSkuMap.insertAndReturnId(productSkuMap);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<ProductSkuMap> productSkuMapList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list is inserted within one transaction, so a failure leaves none of this call's rows
      // behind.
      __insertionAdapterOfProductSkuMap.insert(productSkuMapList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(ProductSkuMap productSkuMap) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns 0 when no row has this id.
      _total += __deletionAdapterOfProductSkuMap.handle(productSkuMap);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<ProductSkuMap> productSkuMapList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfProductSkuMap.handleMultiple(productSkuMapList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(ProductSkuMap productSkuMap) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the number of rows changed, which is 0 if the id is absent.
      _total += __updateAdapterOfProductSkuMap.handle(productSkuMap);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(List<ProductSkuMap> productSkuMapList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfProductSkuMap.handleMultiple(productSkuMapList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction and released in finally after endTransaction,
    // so a failing delete still hands it back.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Deletes every row, with no condition on id or product id.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
