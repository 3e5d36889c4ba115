/*
 * Implements MyIdeaProductDao on my_idea_product_table through Room, turning MyIdeaProduct objects
 * into bound SQL and count queries back into ints. The constructor builds three entity adapters:
 * one inserts, one deletes and one updates, each mapping entity fields to statement parameters. It
 * also builds two reusable delete statements, one keyed by row id and one by my_idea_name_id.
 * Every write opens, commits and ends its own transaction on the shared RoomDatabase, and commits
 * only if no exception escapes. The three count queries each borrow a pooled query object and
 * release it once the cursor is closed.
 */
package com.norsazo.persistance.repository.dao;

import android.database.Cursor;

import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.myidea.MyIdeaProduct;

import java.util.List;

public final class MyIdeaProductDao_Impl implements MyIdeaProductDao {
  /**
   * Database that every adapter and statement below is bound to; its beginTransaction and
   * endTransaction pair brackets each write method.
   */
  public final RoomDatabase __db;

  /**
   * Serves both single and list inserts; its SQL uses INSERT OR REPLACE, so an insert that
   * conflicts with an existing row replaces that row instead of failing.
   */
  public final EntityInsertionAdapter<MyIdeaProduct> __insertionAdapterOfMyIdeaProduct;

  /**
   * Its handle method returns the affected row count, which the single-entity delete passes back
   * to callers.
   */
  public final EntityDeletionOrUpdateAdapter<MyIdeaProduct> __deletionAdapterOfMyIdeaProduct;

  public final EntityDeletionOrUpdateAdapter<MyIdeaProduct> __updateAdapterOfMyIdeaProduct;

  /**
   * Reused across calls rather than recompiled; each use must acquire it and release it afterwards
   * so it can be handed out again.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteIdeaProduct;

  /**
   * Matches on my_idea_name_id rather than the row id, so one execution can remove many rows.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteIdeaProductsForIdea;

  public MyIdeaProductDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMyIdeaProduct = new EntityInsertionAdapter<MyIdeaProduct>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, so an entity built with id 0 is written
        // without an explicit id; a nonzero id such as 5 is written as 5.
        return "INSERT OR REPLACE INTO `my_idea_product_table` (`id`,`my_idea_name_id`,`product_id`,`product_category_id`,`colour_uid`,`colour_collection_id`,`time_stamp`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyIdeaProduct value) {
        // Parameter indexes are 1-based and must follow the column list in createQuery; changing
        // the order here without changing the SQL would write values into the wrong columns.
        stmt.bindLong(1, value.getMyIdeaProductDetailsId());
        // Fields that may be null are bound as SQL NULL, because bindLong and bindString need a
        // value; the category id and time stamp are bound with no null check.
        if (value.getMyIdeaNameId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getMyIdeaNameId());
        }
        if (value.getProductId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProductId());
        }
        stmt.bindLong(4, value.getProductCategoryId());
        if (value.getColorUid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getColorUid());
        }
        if (value.getColorCollectionId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getColorCollectionId());
        }
        stmt.bindLong(7, value.getTimeStamp());
      }
    };
    this.__deletionAdapterOfMyIdeaProduct = new EntityDeletionOrUpdateAdapter<MyIdeaProduct>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so a delete matches rows by id alone, whatever the passed object's
        // other fields hold.
        return "DELETE FROM `my_idea_product_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyIdeaProduct value) {
        stmt.bindLong(1, value.getMyIdeaProductDetailsId());
      }
    };
    this.__updateAdapterOfMyIdeaProduct = new EntityDeletionOrUpdateAdapter<MyIdeaProduct>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR REPLACE sets id back to its own value. If the new values clash with a unique
        // constraint on another row, that row is removed instead of the update aborting.
        return "UPDATE OR REPLACE `my_idea_product_table` SET `id` = ?,`my_idea_name_id` = ?,`product_id` = ?,`product_category_id` = ?,`colour_uid` = ?,`colour_collection_id` = ?,`time_stamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyIdeaProduct value) {
        stmt.bindLong(1, value.getMyIdeaProductDetailsId());
        if (value.getMyIdeaNameId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getMyIdeaNameId());
        }
        if (value.getProductId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProductId());
        }
        stmt.bindLong(4, value.getProductCategoryId());
        if (value.getColorUid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getColorUid());
        }
        if (value.getColorCollectionId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getColorCollectionId());
        }
        stmt.bindLong(7, value.getTimeStamp());
        // Parameter 8 feeds the WHERE clause and repeats the value bound to parameter 1. For an
        // entity with id 5, the SQL is SET id = 5 ... WHERE id = 5.
        stmt.bindLong(8, value.getMyIdeaProductDetailsId());
      }
    };
    // Runs the same delete as the deletion adapter but takes a plain int id, so callers need no
    // entity object.
    this.__preparedStmtOfDeleteIdeaProduct = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM my_idea_product_table WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteIdeaProductsForIdea = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM my_idea_product_table WHERE my_idea_name_id = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final MyIdeaProduct myIdeaProducts) {
    // Room's check that this blocking call is not made from inside a suspending transaction; it
    // throws before any work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid SQLite reports for the written row. If the adapter throws,
      // setTransactionSuccessful is skipped and endTransaction rolls the insert back.
      long _result = __insertionAdapterOfMyIdeaProduct.insertAndReturnId(myIdeaProducts);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<MyIdeaProduct> myIdeaProducts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every element is written inside the one transaction, so a failure on any element rolls
      // back the whole batch; an empty list commits without writing anything.
      __insertionAdapterOfMyIdeaProduct.insert(myIdeaProducts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final MyIdeaProduct myIdeaProducts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the number of rows deleted, 0 when no row has the entity's id.
      int _total = __deletionAdapterOfMyIdeaProduct.handle(myIdeaProducts);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<MyIdeaProduct> myIdeaProducts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All listed rows are deleted in one transaction: either all of them go, or none do if one
      // delete throws.
      __deletionAdapterOfMyIdeaProduct.handleMultiple(myIdeaProducts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final MyIdeaProduct myIdeaProducts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the number of rows updated; 0 means no row had the entity's id.
      int _total = __updateAdapterOfMyIdeaProduct.handle(myIdeaProducts);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<MyIdeaProduct> myIdeaProducts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMyIdeaProduct.handleMultiple(myIdeaProducts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteIdeaProduct(final int prodDetailId) {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally, after endTransaction, so the shared
    // statement goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteIdeaProduct.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, prodDetailId);
    __db.beginTransaction();
    try {
      // executeUpdateDelete reports how many rows were removed; a missing id gives 0 and the
      // transaction still commits.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteIdeaProduct.release(_stmt);
    }
  }

  @Override
  public int deleteIdeaProductsForIdea(final int myIdeaNameId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteIdeaProductsForIdea.acquire();
    int _argIndex = 1;
    // For example, myIdeaNameId 7 with three product rows attached deletes all three and returns
    // 3.
    _stmt.bindLong(_argIndex, myIdeaNameId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteIdeaProductsForIdea.release(_stmt);
    }
  }

  @Override
  public int getCountOfProductWithColor(final int myIdeaNameId, final String productId,
      final int productCategoryId, final String colorUid, final String colorCollectionId) {
    // Each column is compared with =, and in SQL a comparison with NULL is never true. So a null
    // productId, colorUid or colorCollectionId bound as NULL gives a count of 0. Rows without a
    // colour are counted by getCountOfProductWithoutColor.
    final String _sql = "SELECT COUNT(id) FROM my_idea_product_table WHERE my_idea_name_id = ? AND product_id = ? AND product_category_id = ? AND colour_uid = ? AND colour_collection_id= ?";
    // Borrows a pooled query sized for 5 arguments, which must equal the placeholders in _sql;
    // release in finally returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, myIdeaNameId);
    _argIndex = 2;
    if (productId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productId);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, productCategoryId);
    _argIndex = 4;
    if (colorUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, colorUid);
    }
    _argIndex = 5;
    if (colorCollectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, colorCollectionId);
    }
    __db.assertNotSuspendingTransaction();
    // false asks for no cursor copy and null passes no cancellation signal; the cursor is read and
    // closed before returning.
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT yields exactly one row, so the 0 fallback only covers an empty cursor; getInt(0)
      // reads the single count column. With two matching rows the method returns 2.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCountOfProductWithColorForViz(final int myIdeaNameId, final String productId,
      final int productCategoryId, final String colorUid) {
    // Drops the colour_collection_id filter, so rows match on the other four columns whatever
    // collection id they hold, including NULL.
    final String _sql = "SELECT COUNT(id) FROM my_idea_product_table WHERE my_idea_name_id = ? AND product_id = ? AND product_category_id = ? AND colour_uid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, myIdeaNameId);
    _argIndex = 2;
    if (productId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productId);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, productCategoryId);
    _argIndex = 4;
    if (colorUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, colorUid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCountOfProductWithoutColor(final int myIdeaNameId, final String productId,
      final int productCategoryId) {
    // Uses IS NULL because colour_uid = NULL is never true; this counts only rows stored without a
    // colour.
    final String _sql = "SELECT COUNT(id) FROM my_idea_product_table WHERE my_idea_name_id = ? AND product_id = ? AND product_category_id = ? AND colour_uid IS NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, myIdeaNameId);
    _argIndex = 2;
    if (productId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productId);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, productCategoryId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
