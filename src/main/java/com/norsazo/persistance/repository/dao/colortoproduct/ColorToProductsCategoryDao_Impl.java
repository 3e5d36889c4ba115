/*
 * Writes ColorToProductsCategory objects to color_to_products_category_table. The id column holds
 * the value from getColorToProductsCategoryId, stored beside products_for_color_id, name and rank.
 * The constructor prepares an insert-or-replace adapter, a delete-by-id adapter, an update-by-id
 * adapter and one shared statement that deletes every row. Each write method runs one of these in
 * its own transaction and ends it in finally, so a failure partway through rolls back the whole
 * call.
 */
package com.norsazo.persistance.repository.dao.colortoproduct;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.colorstoproducts.ColorToProductsCategory;

import java.util.List;

public final class ColorToProductsCategoryDao_Impl implements ColorToProductsCategoryDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<ColorToProductsCategory> __insertionAdapterOfColorToProductsCategory;

  public final EntityDeletionOrUpdateAdapter<ColorToProductsCategory> __deletionAdapterOfColorToProductsCategory;

  public final EntityDeletionOrUpdateAdapter<ColorToProductsCategory> __updateAdapterOfColorToProductsCategory;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ColorToProductsCategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // A category whose id is already stored replaces that row rather than failing; the id is read
    // from getColorToProductsCategoryId.
    this.__insertionAdapterOfColorToProductsCategory = new EntityInsertionAdapter<ColorToProductsCategory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `color_to_products_category_table` (`id`,`products_for_color_id`,`name`,`rank`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ColorToProductsCategory value) {
        stmt.bindLong(1, value.getColorToProductsCategoryId());
        // A null products-for-color id, name or rank is stored as SQL NULL, so all four
        // placeholders are always bound; the two numbers go in as integers.
        if (value.getProductsForColorId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getProductsForColorId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getRank() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getRank());
        }
      }
    };
    // Deleting binds only the id, so any other field values of the passed object make no
    // difference.
    this.__deletionAdapterOfColorToProductsCategory = new EntityDeletionOrUpdateAdapter<ColorToProductsCategory>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `color_to_products_category_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ColorToProductsCategory value) {
        stmt.bindLong(1, value.getColorToProductsCategoryId());
      }
    };
    // The id is bound at position 1 and again at position 5 for the WHERE clause. A category with
    // id 12 rewrites the row with id 12 and keeps that id; an id that is not stored changes
    // nothing.
    this.__updateAdapterOfColorToProductsCategory = new EntityDeletionOrUpdateAdapter<ColorToProductsCategory>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `color_to_products_category_table` SET `id` = ?,`products_for_color_id` = ?,`name` = ?,`rank` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ColorToProductsCategory value) {
        stmt.bindLong(1, value.getColorToProductsCategoryId());
        if (value.getProductsForColorId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getProductsForColorId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getRank() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getRank());
        }
        stmt.bindLong(5, value.getColorToProductsCategoryId());
      }
    };
    // One reusable statement that clears the table, acquired and handed back by deleteAll around
    // each use.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM color_to_products_category_table";
        return _query;
      }
    };
  }

  @Override
  public long insert(final ColorToProductsCategory colorToProductsCategory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the inserted or replacing row; the transaction commits only
      // after this call succeeds.
      long _result = __insertionAdapterOfColorToProductsCategory.insertAndReturnId(colorToProductsCategory);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<ColorToProductsCategory> colorToProductsCategory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction, so an exception on any element leaves none
      // of them stored.
      __insertionAdapterOfColorToProductsCategory.insert(colorToProductsCategory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ColorToProductsCategory colorToProductsCategory) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle reports how many rows changed: 1 if the id exists, 0 if it does not.
      _total +=__updateAdapterOfColorToProductsCategory.handle(colorToProductsCategory);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<ColorToProductsCategory> colorToProductsCategory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The changed-row count from handleMultiple is not returned, so ids that matched nothing go
      // unnoticed by callers.
      __updateAdapterOfColorToProductsCategory.handleMultiple(colorToProductsCategory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final ColorToProductsCategory colorToProductsCategory) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns 0 when no stored row has this category's id.
      _total +=__deletionAdapterOfColorToProductsCategory.handle(colorToProductsCategory);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<ColorToProductsCategory> colorToProductsCategory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfColorToProductsCategory.handleMultiple(colorToProductsCategory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction begins and handed back after it ends, in
    // finally, so it is released even when the delete throws.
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
