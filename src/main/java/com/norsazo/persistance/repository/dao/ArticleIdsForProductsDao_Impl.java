/*
 * Writes ArticleIdsForProducts objects to article_ids_products_table and changes them there
 * through Room. The constructor builds insert, delete and update adapters and one reusable
 * statement that deletes all rows, all tied to the database in __db. Each public method runs a
 * single statement inside a transaction of its own. It calls setTransactionSuccessful only after
 * the statement completes, so endTransaction rolls back on any exception. The id column, taken
 * from getArticleIdsProductsPrimaryKey, identifies the row for delete and update.
 */
package com.norsazo.persistance.repository.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.sku.ArticleIdsForProducts;

import java.util.List;

public final class ArticleIdsForProductsDao_Impl implements ArticleIdsForProductsDao {
  public final RoomDatabase __db;

  /**
   * Because of INSERT OR REPLACE, writing an entity whose id already exists replaces the stored
   * row.
   */
  public final EntityInsertionAdapter<ArticleIdsForProducts> __insertionAdapterOfArticleIdsForProducts;

  public final EntityDeletionOrUpdateAdapter<ArticleIdsForProducts> __deletionAdapterOfArticleIdsForProducts;

  public final EntityDeletionOrUpdateAdapter<ArticleIdsForProducts> __updateAdapterOfArticleIdsForProducts;

  /**
   * Statement removing every row, borrowed and returned on each deleteAll call so it is compiled
   * once and reused.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ArticleIdsForProductsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfArticleIdsForProducts = new EntityInsertionAdapter<ArticleIdsForProducts>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `article_ids_products_table` (`id`,`product_sku_map_id`,`article_id_products`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ArticleIdsForProducts value) {
        // Columns bind in the order id, product_sku_map_id, article_id_products; only the nullable
        // pair is checked, becoming SQL NULL when missing, so key 9 with sku map id 4 and article
        // text "b" binds (9, 4, "b").
        stmt.bindLong(1, value.getArticleIdsProductsPrimaryKey());
        if (value.getProductSkuMapId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getProductSkuMapId());
        }
        if (value.getArticleIdProducts() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getArticleIdProducts());
        }
      }
    };
    this.__deletionAdapterOfArticleIdsForProducts = new EntityDeletionOrUpdateAdapter<ArticleIdsForProducts>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `article_ids_products_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ArticleIdsForProducts value) {
        // Only the key is bound, so the delete removes whichever row carries that id.
        stmt.bindLong(1, value.getArticleIdsProductsPrimaryKey());
      }
    };
    this.__updateAdapterOfArticleIdsForProducts = new EntityDeletionOrUpdateAdapter<ArticleIdsForProducts>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `article_ids_products_table` SET `id` = ?,`product_sku_map_id` = ?,`article_id_products` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ArticleIdsForProducts value) {
        // Same three bindings as the insert, followed by the key again for the WHERE clause.
        stmt.bindLong(1, value.getArticleIdsProductsPrimaryKey());
        if (value.getProductSkuMapId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getProductSkuMapId());
        }
        if (value.getArticleIdProducts() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getArticleIdProducts());
        }
        // Using the same key for SET and WHERE keeps the row's id fixed; a key with no stored row
        // updates nothing.
        stmt.bindLong(4, value.getArticleIdsProductsPrimaryKey());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM article_ids_products_table";
        return _query;
      }
    };
  }

  @Override
  public long insert(final ArticleIdsForProducts entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Hands back the row id SQLite reports for the inserted row.
      long _result = __insertionAdapterOfArticleIdsForProducts.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<ArticleIdsForProducts> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every entity is inserted within one transaction, so one failure discards the whole batch.
      __insertionAdapterOfArticleIdsForProducts.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final ArticleIdsForProducts entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle gives the number of rows affected, 1 when the key matches and 0 otherwise, which
      // becomes the return value.
      _total +=__deletionAdapterOfArticleIdsForProducts.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<ArticleIdsForProducts> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each listed entity is deleted by key in this one transaction; the count handleMultiple
      // produces is ignored.
      __deletionAdapterOfArticleIdsForProducts.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ArticleIdsForProducts entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // The changed-row count comes back to the caller, 0 if no row has this key.
      _total +=__updateAdapterOfArticleIdsForProducts.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<ArticleIdsForProducts> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Batch update under one transaction; a thrown exception rolls back earlier rows in the
      // list.
      __updateAdapterOfArticleIdsForProducts.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Taken before beginTransaction and released after endTransaction in finally, so the shared
    // statement is always handed back, even on failure.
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
