/*
 * Persists ArticleIdsForColors objects in article_ids_colors_table with Room. The constructor
 * prepares an insert, a delete and an update adapter, plus a shared statement that removes every
 * row. Each adapter copies the entity's fields into positional parameters. Each public method
 * checks it is not inside a suspending transaction, opens a transaction, runs one statement, and
 * commits only if no exception escapes; endTransaction in finally closes it either way. Rows are
 * matched by the id column, which holds getArticleIdsPrimaryKey.
 */
package com.norsazo.persistance.repository.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.sku.ArticleIdsForColors;

import java.util.List;

public final class ArticleIdsForColorsDao_Impl implements ArticleIdsForColorsDao {
  public final RoomDatabase __db;

  /**
   * OR REPLACE makes an insert with an existing id overwrite that row rather than fail.
   */
  public final EntityInsertionAdapter<ArticleIdsForColors> __insertionAdapterOfArticleIdsForColors;

  public final EntityDeletionOrUpdateAdapter<ArticleIdsForColors> __deletionAdapterOfArticleIdsForColors;

  public final EntityDeletionOrUpdateAdapter<ArticleIdsForColors> __updateAdapterOfArticleIdsForColors;

  /**
   * Reusable whole-table delete; deleteAll acquires it and releases it every time.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ArticleIdsForColorsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfArticleIdsForColors = new EntityInsertionAdapter<ArticleIdsForColors>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `article_ids_colors_table` (`id`,`article_for_colors_id`,`article_id`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ArticleIdsForColors value) {
        // Parameter order follows the column list: id, article_for_colors_id, article_id. The key
        // is bound unconditionally; the two nullable fields become SQL NULL when absent, e.g. key
        // 3, link id 7 and null article id bind (3, 7, NULL).
        stmt.bindLong(1, value.getArticleIdsPrimaryKey());
        if (value.getArticleForColorsId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getArticleForColorsId());
        }
        if (value.getArticleId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getArticleId());
        }
      }
    };
    this.__deletionAdapterOfArticleIdsForColors = new EntityDeletionOrUpdateAdapter<ArticleIdsForColors>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `article_ids_colors_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ArticleIdsForColors value) {
        // Deletion matches on the key alone, ignoring the other columns.
        stmt.bindLong(1, value.getArticleIdsPrimaryKey());
      }
    };
    this.__updateAdapterOfArticleIdsForColors = new EntityDeletionOrUpdateAdapter<ArticleIdsForColors>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `article_ids_colors_table` SET `id` = ?,`article_for_colors_id` = ?,`article_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ArticleIdsForColors value) {
        // Binds the key twice, as the new id and again in WHERE, so an update rewrites the other
        // two columns of the row with that key and never changes its id.
        stmt.bindLong(1, value.getArticleIdsPrimaryKey());
        if (value.getArticleForColorsId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getArticleForColorsId());
        }
        if (value.getArticleId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getArticleId());
        }
        // Fourth parameter is the WHERE id; without a matching row the update affects nothing.
        stmt.bindLong(4, value.getArticleIdsPrimaryKey());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM article_ids_colors_table";
        return _query;
      }
    };
  }

  @Override
  public long insert(final ArticleIdsForColors entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Result is the row id SQLite reports for the written row.
      long _result = __insertionAdapterOfArticleIdsForColors.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<ArticleIdsForColors> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The batch runs inside one transaction, so a failure on any entity leaves none of the batch
      // committed.
      __insertionAdapterOfArticleIdsForColors.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final ArticleIdsForColors entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns how many rows changed; 0 means the key was not found, and that value is
      // returned as is.
      _total +=__deletionAdapterOfArticleIdsForColors.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<ArticleIdsForColors> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One delete per entity in the list, all in this transaction; the summed count is not kept.
      __deletionAdapterOfArticleIdsForColors.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ArticleIdsForColors entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Returns the changed-row count, 0 when no row has this key.
      _total +=__updateAdapterOfArticleIdsForColors.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<ArticleIdsForColors> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Updates each entity with the same adapter inside a single transaction; counts are dropped.
      __updateAdapterOfArticleIdsForColors.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired outside the transaction and released in finally after endTransaction, so the shared
    // statement is freed even if the delete fails.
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
