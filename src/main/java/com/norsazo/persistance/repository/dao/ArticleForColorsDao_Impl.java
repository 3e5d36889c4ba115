/*
 * Stores and edits ArticleForColors objects as rows of article_for_colors_table through Room. The
 * constructor compiles four statements against the shared __db: an insert, a delete, an update and
 * a whole-table delete, each binding values from the entity getters. Every public method wraps one
 * statement in its own transaction. That transaction is marked successful only after the statement
 * returns, so an exception ends it without committing. The id column, read from
 * getArticleForColorsId, is the key each per-entity statement matches on.
 */
package com.norsazo.persistance.repository.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.sku.ArticleForColors;

import java.util.List;

public final class ArticleForColorsDao_Impl implements ArticleForColorsDao {
  public final RoomDatabase __db;

  /**
   * Insert uses OR REPLACE, so inserting an entity whose id already has a row replaces that row
   * instead of raising a constraint error.
   */
  public final EntityInsertionAdapter<ArticleForColors> __insertionAdapterOfArticleForColors;

  public final EntityDeletionOrUpdateAdapter<ArticleForColors> __deletionAdapterOfArticleForColors;

  public final EntityDeletionOrUpdateAdapter<ArticleForColors> __updateAdapterOfArticleForColors;

  /**
   * Empties the table; each deleteAll call acquires it and hands it back so the compiled statement
   * can be reused.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ArticleForColorsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfArticleForColors = new EntityInsertionAdapter<ArticleForColors>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `article_for_colors_table` (`id`,`product_sku_map_id`,`uid`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ArticleForColors value) {
        // The id is bound with no null check, while the other two columns bind SQL NULL when their
        // getter returns null; for example id 5, no sku map id and uid "a1" bind (5, NULL, "a1").
        stmt.bindLong(1, value.getArticleForColorsId());
        if (value.getProductSkuMapId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getProductSkuMapId());
        }
        if (value.getUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUid());
        }
      }
    };
    this.__deletionAdapterOfArticleForColors = new EntityDeletionOrUpdateAdapter<ArticleForColors>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `article_for_colors_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ArticleForColors value) {
        // Only the id is bound, so the row with that id is deleted whatever its other column
        // values are.
        stmt.bindLong(1, value.getArticleForColorsId());
      }
    };
    this.__updateAdapterOfArticleForColors = new EntityDeletionOrUpdateAdapter<ArticleForColors>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `article_for_colors_table` SET `id` = ?,`product_sku_map_id` = ?,`uid` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ArticleForColors value) {
        stmt.bindLong(1, value.getArticleForColorsId());
        if (value.getProductSkuMapId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getProductSkuMapId());
        }
        if (value.getUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUid());
        }
        // The id is bound both as the new value and in the WHERE clause, so an update never moves
        // a row to another id; an entity whose id has no row changes nothing.
        stmt.bindLong(4, value.getArticleForColorsId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM article_for_colors_table";
        return _query;
      }
    };
  }

  @Override
  public long insert(final ArticleForColors entity) {
    // Room first checks that this blocking call is not made from inside a suspending transaction,
    // before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite reports for the inserted or replacing row.
      long _result = __insertionAdapterOfArticleForColors.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<ArticleForColors> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities go through one transaction, so an exception on any of them rolls back those
      // already written.
      __insertionAdapterOfArticleForColors.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final ArticleForColors entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows the statement changed, which is 1 for a matching id and
      // 0 when no row has it.
      _total +=__deletionAdapterOfArticleForColors.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<ArticleForColors> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each entity in turn within this single transaction; the total count handleMultiple
      // produces is discarded, so callers cannot tell how many rows went.
      __deletionAdapterOfArticleForColors.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ArticleForColors entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Counts changed rows the same way as delete, so 0 means no row had this id.
      _total +=__updateAdapterOfArticleForColors.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<ArticleForColors> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfArticleForColors.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after it ends, so
    // it returns to reuse even when the delete throws.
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
