/*
 * Persists MyIdeaVisualizationImage rows in my_idea_visualization_image_table through Room. The
 * constructor builds four SQL helpers over one RoomDatabase: an insertion adapter, a delete
 * adapter and an update adapter keyed on id, and a shared delete-by-id statement. Each public
 * method first checks that it is not inside a suspending transaction. It then opens a transaction,
 * runs one helper, marks success and ends the transaction in finally. A thrown exception therefore
 * rolls back the whole call, including every row of a list call.
 */
package com.norsazo.persistance.repository.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.myidea.MyIdeaVisualizationImage;

import java.util.List;

public final class MyIdeaVisualizationImageDao_Impl implements MyIdeaVisualizationImageDao {
  /**
   * Shared by all adapters and methods; each public method begins and ends its own transaction on
   * it.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<MyIdeaVisualizationImage> __insertionAdapterOfMyIdeaVisualizationImage;

  public final EntityDeletionOrUpdateAdapter<MyIdeaVisualizationImage> __deletionAdapterOfMyIdeaVisualizationImage;

  public final EntityDeletionOrUpdateAdapter<MyIdeaVisualizationImage> __updateAdapterOfMyIdeaVisualizationImage;

  public final SharedSQLiteStatement __preparedStmtOfDeleteIdeaVisualizationImage;

  public MyIdeaVisualizationImageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMyIdeaVisualizationImage = new EntityInsertionAdapter<MyIdeaVisualizationImage>(__db) {
      @Override
      public String createQuery() {
        // nullif sends an id of 0 as NULL instead of the value 0. Under OR REPLACE, a nonzero id
        // that matches a stored row overwrites that row instead of failing on the key.
        return "INSERT OR REPLACE INTO `my_idea_visualization_image_table` (`id`,`my_idea_visualization_id`,`image_path`,`time_stamp`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyIdeaVisualizationImage value) {
        stmt.bindLong(1, value.getMyIdeaVisualizationImageId());
        // The visualization id is a nullable Long, so a missing link is bound as SQL NULL; passing
        // null to bindLong would unbox it and throw.
        if (value.getMyIdeaVisualizationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getMyIdeaVisualizationId());
        }
        if (value.getImagePath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImagePath());
        }
        // The time stamp is a primitive, so it is always bound as a number and never as NULL.
        stmt.bindLong(4, value.getTimeStamp());
      }
    };
    this.__deletionAdapterOfMyIdeaVisualizationImage = new EntityDeletionOrUpdateAdapter<MyIdeaVisualizationImage>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `my_idea_visualization_image_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyIdeaVisualizationImage value) {
        stmt.bindLong(1, value.getMyIdeaVisualizationImageId());
      }
    };
    this.__updateAdapterOfMyIdeaVisualizationImage = new EntityDeletionOrUpdateAdapter<MyIdeaVisualizationImage>(__db) {
      @Override
      public String createQuery() {
        // The same id feeds both the SET and the WHERE parts, so the key itself never changes. OR
        // REPLACE drops any other row whose unique values would clash with the new ones.
        return "UPDATE OR REPLACE `my_idea_visualization_image_table` SET `id` = ?,`my_idea_visualization_id` = ?,`image_path` = ?,`time_stamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyIdeaVisualizationImage value) {
        stmt.bindLong(1, value.getMyIdeaVisualizationImageId());
        if (value.getMyIdeaVisualizationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getMyIdeaVisualizationId());
        }
        if (value.getImagePath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImagePath());
        }
        stmt.bindLong(4, value.getTimeStamp());
        // Parameter 5 is the WHERE id; if no row has it, the statement changes nothing and handle
        // returns 0.
        stmt.bindLong(5, value.getMyIdeaVisualizationImageId());
      }
    };
    // Reusable delete statement for deleteIdeaVisualizationImage. acquire hands out the compiled
    // statement and release gives it back, so each acquire must be paired with a release.
    this.__preparedStmtOfDeleteIdeaVisualizationImage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM my_idea_visualization_image_table WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final MyIdeaVisualizationImage item) {
    // Fails fast if the caller is inside a suspending transaction, which this blocking call cannot
    // take part in.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid that executeInsert reports for the inserted row, or -1 if SQLite did not
      // insert it.
      long _result = __insertionAdapterOfMyIdeaVisualizationImage.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<MyIdeaVisualizationImage> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMyIdeaVisualizationImage.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final MyIdeaVisualizationImage item) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns how many rows the UPDATE changed; 0 means no stored row had this id.
      _total +=__updateAdapterOfMyIdeaVisualizationImage.handle(item);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<MyIdeaVisualizationImage> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items share one transaction, so a failure partway rolls back the updates already made.
      // Per-item counts are not returned.
      __updateAdapterOfMyIdeaVisualizationImage.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final MyIdeaVisualizationImage item) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted by id, so the result is 0 when the item was
      // never stored.
      _total +=__deletionAdapterOfMyIdeaVisualizationImage.handle(item);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<MyIdeaVisualizationImage> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMyIdeaVisualizationImage.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteIdeaVisualizationImage(final int id) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared statement, and the finally block returns it with release after the
    // transaction ends so the next call can reuse it. The int id is widened to long when bound.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteIdeaVisualizationImage.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // Returns the number of rows deleted, which is 0 when no row has this id.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteIdeaVisualizationImage.release(_stmt);
    }
  }
}
