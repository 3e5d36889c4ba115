/*
 * Implements MyIdeaVisualizationDao on my_idea_visualization_table through Room; each row ties a
 * visualization id to an idea id and a time stamp. Entity adapters built in the constructor
 * insert, delete and update single objects or lists. Two reusable statements delete by
 * visualization id or by idea id. Each write runs in its own transaction on the shared
 * RoomDatabase and is committed only if no exception is thrown.
 */
package com.norsazo.persistance.repository.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.myidea.MyIdeaVisualization;

import java.util.List;

public final class MyIdeaVisualizationDao_Impl implements MyIdeaVisualizationDao {
  /**
   * The one database behind every adapter and statement; its transaction calls bracket each write
   * method below.
   */
  public final RoomDatabase __db;

  /**
   * Its SQL uses INSERT OR REPLACE, so a conflicting insert replaces the existing row instead of
   * failing.
   */
  public final EntityInsertionAdapter<MyIdeaVisualization> __insertionAdapterOfMyIdeaVisualization;

  public final EntityDeletionOrUpdateAdapter<MyIdeaVisualization> __deletionAdapterOfMyIdeaVisualization;

  public final EntityDeletionOrUpdateAdapter<MyIdeaVisualization> __updateAdapterOfMyIdeaVisualization;

  /**
   * Deletes by row id from a plain int, without needing an entity object.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteIdeaVisualization;

  /**
   * Deletes every visualization row of one idea in a single statement, matched on my_idea_name_id.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteIdeaVisualizationByIdeaId;

  public MyIdeaVisualizationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMyIdeaVisualization = new EntityInsertionAdapter<MyIdeaVisualization>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes an id of 0 as NULL. For example, an entity with id 0 and idea id 3
        // is written with no explicit id, while id 8 is written as 8.
        return "INSERT OR REPLACE INTO `my_idea_visualization_table` (`id`,`my_idea_name_id`,`time_stamp`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyIdeaVisualization value) {
        // Indexes follow the column list in createQuery: 1 id, 2 idea id, 3 time stamp.
        stmt.bindLong(1, value.getMyIdeaVisualizationId());
        // A null idea id is bound as SQL NULL; the id and time stamp are bound without a null
        // check.
        if (value.getMyIdeaNameId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getMyIdeaNameId());
        }
        stmt.bindLong(3, value.getTimeStamp());
      }
    };
    this.__deletionAdapterOfMyIdeaVisualization = new EntityDeletionOrUpdateAdapter<MyIdeaVisualization>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `my_idea_visualization_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyIdeaVisualization value) {
        // Only the id is bound, so the delete matches rows by id alone.
        stmt.bindLong(1, value.getMyIdeaVisualizationId());
      }
    };
    this.__updateAdapterOfMyIdeaVisualization = new EntityDeletionOrUpdateAdapter<MyIdeaVisualization>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR REPLACE removes another row that the new values would clash with on a unique
        // constraint, instead of aborting.
        return "UPDATE OR REPLACE `my_idea_visualization_table` SET `id` = ?,`my_idea_name_id` = ?,`time_stamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyIdeaVisualization value) {
        stmt.bindLong(1, value.getMyIdeaVisualizationId());
        if (value.getMyIdeaNameId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getMyIdeaNameId());
        }
        stmt.bindLong(3, value.getTimeStamp());
        // Parameter 4 is the WHERE id and repeats parameter 1. For id 4, the SQL is SET id = 4 ...
        // WHERE id = 4; a missing id updates nothing.
        stmt.bindLong(4, value.getMyIdeaVisualizationId());
      }
    };
    this.__preparedStmtOfDeleteIdeaVisualization = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM my_idea_visualization_table WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteIdeaVisualizationByIdeaId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM my_idea_visualization_table WHERE my_idea_name_id = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final MyIdeaVisualization myIdeaVisualization) {
    // Room's check that this blocking call is not made from inside a suspending transaction; it
    // throws before any write.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid SQLite reports for the written row. An exception skips
      // setTransactionSuccessful, so endTransaction rolls the insert back.
      long _result = __insertionAdapterOfMyIdeaVisualization.insertAndReturnId(myIdeaVisualization);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<MyIdeaVisualization> myIdeaViz) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All elements share one transaction, so a failure on any of them undoes the whole batch.
      __insertionAdapterOfMyIdeaVisualization.insert(myIdeaViz);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final MyIdeaVisualization myIdeaViz) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the number of rows deleted, 0 when the id is absent.
      int _total = __deletionAdapterOfMyIdeaVisualization.handle(myIdeaViz);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<MyIdeaVisualization> myIdeaViz) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMyIdeaVisualization.handleMultiple(myIdeaViz);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final MyIdeaVisualization myIdeaViz) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the number of rows updated, 0 when no row has the entity's id.
      int _total = __updateAdapterOfMyIdeaVisualization.handle(myIdeaViz);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<MyIdeaVisualization> myIdeaViz) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMyIdeaVisualization.handleMultiple(myIdeaViz);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteIdeaVisualization(final int vizId) {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after endTransaction, so it is
    // returned even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteIdeaVisualization.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, vizId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteIdeaVisualization.release(_stmt);
    }
  }

  @Override
  public int deleteIdeaVisualizationByIdeaId(final int myIdeaNameId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteIdeaVisualizationByIdeaId.acquire();
    int _argIndex = 1;
    // For example, idea id 2 with three visualizations removes all three and returns 3; an idea
    // with none returns 0.
    _stmt.bindLong(_argIndex, myIdeaNameId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released only after endTransaction, so the shared statement is not reused while its
      // transaction is still open.
      __preparedStmtOfDeleteIdeaVisualizationByIdeaId.release(_stmt);
    }
  }
}
