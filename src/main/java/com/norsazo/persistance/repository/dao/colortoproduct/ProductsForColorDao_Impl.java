/*
 * Writes ColorToProducts objects to color_to_products_table. The id column holds
 * getProductsForColorId and uid holds a nullable string. Four statement holders built in the
 * constructor back the insert, update, delete and delete-all methods. Each method runs in its own
 * transaction, which commits only if its statement completes without throwing.
 */
package com.norsazo.persistance.repository.dao.colortoproduct;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.colorstoproducts.ColorToProducts;

import java.util.List;

public final class ProductsForColorDao_Impl implements ProductsForColorDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<ColorToProducts> __insertionAdapterOfColorToProducts;

  public final EntityDeletionOrUpdateAdapter<ColorToProducts> __deletionAdapterOfColorToProducts;

  public final EntityDeletionOrUpdateAdapter<ColorToProducts> __updateAdapterOfColorToProducts;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ProductsForColorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfColorToProducts = new EntityInsertionAdapter<ColorToProducts>(__db) {
      @Override
      public String createQuery() {
        // An object whose id is already stored replaces that row instead of causing a conflict
        // error.
        return "INSERT OR REPLACE INTO `color_to_products_table` (`id`,`uid`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ColorToProducts value) {
        stmt.bindLong(1, value.getProductsForColorId());
        // A null uid is stored as SQL NULL, so the second placeholder is always bound.
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUid());
        }
      }
    };
    this.__deletionAdapterOfColorToProducts = new EntityDeletionOrUpdateAdapter<ColorToProducts>(__db) {
      @Override
      public String createQuery() {
        // Deleting matches only the id, bound from getProductsForColorId.
        return "DELETE FROM `color_to_products_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ColorToProducts value) {
        stmt.bindLong(1, value.getProductsForColorId());
      }
    };
    this.__updateAdapterOfColorToProducts = new EntityDeletionOrUpdateAdapter<ColorToProducts>(__db) {
      @Override
      public String createQuery() {
        // The id is bound at position 1 and again at position 3. An object with id 4 rewrites the
        // row with id 4, and only uid can change; if no row has id 4, nothing is written.
        return "UPDATE OR REPLACE `color_to_products_table` SET `id` = ?,`uid` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ColorToProducts value) {
        stmt.bindLong(1, value.getProductsForColorId());
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUid());
        }
        stmt.bindLong(3, value.getProductsForColorId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM color_to_products_table";
        return _query;
      }
    };
  }

  @Override
  public long insert(final ColorToProducts colorToProducts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the inserted or replacing row.
      long _result = __insertionAdapterOfColorToProducts.insertAndReturnId(colorToProducts);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<ColorToProducts> colorToProducts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so a failure on any element rolls back every
      // element.
      __insertionAdapterOfColorToProducts.insert(colorToProducts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ColorToProducts colorToProducts) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns 1 when a row with this id was rewritten and 0 when none matched.
      _total +=__updateAdapterOfColorToProducts.handle(colorToProducts);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<ColorToProducts> colorToProducts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple's changed-row count is discarded here.
      __updateAdapterOfColorToProducts.handleMultiple(colorToProducts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final ColorToProducts colorToProducts) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns 0 when the id is not stored.
      _total +=__deletionAdapterOfColorToProducts.handle(colorToProducts);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<ColorToProducts> colorToProducts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfColorToProducts.handleMultiple(colorToProducts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and handed back in finally after it
    // ends, even when the delete throws.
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
