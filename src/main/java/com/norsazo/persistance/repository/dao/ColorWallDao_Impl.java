/*
 * Persists ColorWall objects in color_wall_table, a seven-column table whose rows are addressed by
 * the integer id. The constructor prepares four pieces on one RoomDatabase: an INSERT OR REPLACE
 * adapter, a delete-by-id adapter, an UPDATE OR REPLACE adapter and a reusable delete-all
 * statement. Single and list variants of insert, delete and update each run their adapter inside
 * one transaction. That transaction commits only when no exception escapes before
 * setTransactionSuccessful. The two bind methods must stay in step with their SQL column lists,
 * because positions are matched by number, not by name.
 */
package com.norsazo.persistance.repository.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.colorwall.ColorWall;

import java.util.List;

public final class ColorWallDao_Impl implements ColorWallDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<ColorWall> __insertionAdapterOfColorWall;

  public final EntityDeletionOrUpdateAdapter<ColorWall> __deletionAdapterOfColorWall;

  public final EntityDeletionOrUpdateAdapter<ColorWall> __updateAdapterOfColorWall;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ColorWallDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfColorWall = new EntityInsertionAdapter<ColorWall>(__db) {
      @Override
      public String createQuery() {
        // Seven placeholders in column order, so bind must fill positions 1 to 7 in that order.
        // Adding a column means changing this SQL and both bind methods together.
        return "INSERT OR REPLACE INTO `color_wall_table` (`id`,`colorId`,`pageNumber`,`columnNumber`,`rowNumber`,`colorCollectionId`,`colorCollectionColorId`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ColorWall value) {
        stmt.bindLong(1, value.getId());
        if (value.getColorId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getColorId());
        }
        // pageNumber is bound as text, while columnNumber and rowNumber go in as integers,
        // following the getter types. Each nullable field becomes SQL NULL when absent.
        if (value.getPageNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPageNumber());
        }
        if (value.getColumnNumber() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getColumnNumber());
        }
        if (value.getRowNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getRowNumber());
        }
        if (value.getColorCollectionId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getColorCollectionId());
        }
        if (value.getColorCollectionColorId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getColorCollectionColorId());
        }
      }
    };
    this.__deletionAdapterOfColorWall = new EntityDeletionOrUpdateAdapter<ColorWall>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by id alone; every other field of the passed ColorWall is ignored.
        return "DELETE FROM `color_wall_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ColorWall value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfColorWall = new EntityDeletionOrUpdateAdapter<ColorWall>(__db) {
      @Override
      public String createQuery() {
        // Eight placeholders: the seven SET values, then the id for the WHERE clause.
        return "UPDATE OR REPLACE `color_wall_table` SET `id` = ?,`colorId` = ?,`pageNumber` = ?,`columnNumber` = ?,`rowNumber` = ?,`colorCollectionId` = ?,`colorCollectionColorId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ColorWall value) {
        stmt.bindLong(1, value.getId());
        if (value.getColorId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getColorId());
        }
        if (value.getPageNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPageNumber());
        }
        if (value.getColumnNumber() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getColumnNumber());
        }
        if (value.getRowNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getRowNumber());
        }
        if (value.getColorCollectionId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getColorCollectionId());
        }
        if (value.getColorCollectionColorId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getColorCollectionColorId());
        }
        // Repeats the id from position 1. For example, a wall with id 12 binds 12 at positions 1
        // and 8 and is updated in place as row 12.
        stmt.bindLong(8, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM color_wall_table";
        return _query;
      }
    };
  }

  @Override
  public long insert(final ColorWall value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId gives the SQLite row id of the written row, and that id is returned
      // after the transaction commits.
      long _result = __insertionAdapterOfColorWall.insertAndReturnId(value);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<ColorWall> values) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element runs the INSERT OR REPLACE in turn. If two elements conflict on a unique
      // column, the later element replaces the earlier one, and only the later one remains.
      __insertionAdapterOfColorWall.insert(values);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final ColorWall value) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count is 0 or more: 0 when nothing matched the id, otherwise the number of rows
      // removed.
      _total +=__deletionAdapterOfColorWall.handle(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public void delete(final List<ColorWall> colorWalls) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If any element's delete throws, the finally block ends the transaction without success,
      // and none of the deletions in the list persist.
      __deletionAdapterOfColorWall.handleMultiple(colorWalls);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ColorWall value) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the number of rows matched by the WHERE id. A ColorWall whose id is not stored
      // gives 0 and changes nothing.
      _total +=__updateAdapterOfColorWall.handle(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public void update(final List<ColorWall> colorWalls) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfColorWall.handleMultiple(colorWalls);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The row count from executeUpdateDelete is not passed back, since deleteAll returns void.
    // Releasing the statement in finally keeps it reusable after a failure.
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
