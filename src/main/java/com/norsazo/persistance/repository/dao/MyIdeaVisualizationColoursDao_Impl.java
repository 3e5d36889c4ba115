/*
 * Implements MyIdeaVisualizationColoursDao on my_idea_visualization_colour_table through Room;
 * each row links a colour uid and collection id to a visualization id. Inserts, deletes and
 * updates go through entity adapters built in the constructor, and a reusable statement deletes by
 * id. Each write opens, commits and ends its own transaction on the shared database, and rolls
 * back if an exception escapes before the commit.
 */
package com.norsazo.persistance.repository.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.myidea.MyIdeaVisualizationColour;

import java.util.List;

public final class MyIdeaVisualizationColoursDao_Impl implements MyIdeaVisualizationColoursDao {
  /**
   * Database behind every adapter and statement here; each public method brackets its write with
   * this database's transaction calls.
   */
  public final RoomDatabase __db;

  /**
   * Its SQL uses INSERT OR REPLACE, so an insert that conflicts with an existing row replaces that
   * row instead of throwing.
   */
  public final EntityInsertionAdapter<MyIdeaVisualizationColour> __insertionAdapterOfMyIdeaVisualizationColour;

  public final EntityDeletionOrUpdateAdapter<MyIdeaVisualizationColour> __deletionAdapterOfMyIdeaVisualizationColour;

  public final EntityDeletionOrUpdateAdapter<MyIdeaVisualizationColour> __updateAdapterOfMyIdeaVisualizationColour;

  /**
   * Compiled once and shared; each acquire must be matched by a release so later calls can reuse
   * it.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteIdeaVisualizationColor;

  public MyIdeaVisualizationColoursDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMyIdeaVisualizationColour = new EntityInsertionAdapter<MyIdeaVisualizationColour>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores a bound id of 0 as NULL. An entity built with id 0 and visualization
        // id 12 is written with no explicit id, while one with id 9 is written as 9.
        return "INSERT OR REPLACE INTO `my_idea_visualization_colour_table` (`id`,`my_idea_visualization_id`,`colour_uid`,`collection_id`,`time_stamp`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyIdeaVisualizationColour value) {
        // Binding order must follow the column list in createQuery: id, visualization id, colour
        // uid, collection id, time stamp.
        stmt.bindLong(1, value.getMyIdeaVisualizationColoursId());
        // A null visualization id, colour uid or collection id is bound as SQL NULL; the id and
        // time stamp are bound without a null check.
        if (value.getMyIdeaVisualizationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getMyIdeaVisualizationId());
        }
        if (value.getColourUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getColourUid());
        }
        if (value.getCollectionId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCollectionId());
        }
        stmt.bindLong(5, value.getTimeStamp());
      }
    };
    this.__deletionAdapterOfMyIdeaVisualizationColour = new EntityDeletionOrUpdateAdapter<MyIdeaVisualizationColour>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `my_idea_visualization_colour_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyIdeaVisualizationColour value) {
        // Binds only the id, so any other field of the passed object has no effect on which row is
        // deleted.
        stmt.bindLong(1, value.getMyIdeaVisualizationColoursId());
      }
    };
    this.__updateAdapterOfMyIdeaVisualizationColour = new EntityDeletionOrUpdateAdapter<MyIdeaVisualizationColour>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR REPLACE removes another row whose unique constraint a changed value would
        // clash with, instead of aborting the update.
        return "UPDATE OR REPLACE `my_idea_visualization_colour_table` SET `id` = ?,`my_idea_visualization_id` = ?,`colour_uid` = ?,`collection_id` = ?,`time_stamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyIdeaVisualizationColour value) {
        stmt.bindLong(1, value.getMyIdeaVisualizationColoursId());
        if (value.getMyIdeaVisualizationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getMyIdeaVisualizationId());
        }
        if (value.getColourUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getColourUid());
        }
        if (value.getCollectionId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCollectionId());
        }
        stmt.bindLong(5, value.getTimeStamp());
        // The sixth parameter is the WHERE id and repeats parameter 1. An id with no matching row
        // leaves the table unchanged, and handle returns 0.
        stmt.bindLong(6, value.getMyIdeaVisualizationColoursId());
      }
    };
    this.__preparedStmtOfDeleteIdeaVisualizationColor = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM my_idea_visualization_colour_table WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final MyIdeaVisualizationColour myIdeaColourVisualization) {
    // Room's check that this blocking call is not running inside a suspending transaction; it
    // throws before the transaction begins.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The commit is marked only after insertAndReturnId returns. An exception skips
      // setTransactionSuccessful, so endTransaction rolls the insert back.
      long _result = __insertionAdapterOfMyIdeaVisualizationColour.insertAndReturnId(myIdeaColourVisualization);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<MyIdeaVisualizationColour> myIdeaColourVisualization) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so one failing element also undoes the
      // elements written before it.
      __insertionAdapterOfMyIdeaVisualizationColour.insert(myIdeaColourVisualization);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final MyIdeaVisualizationColour myIdeaColourVisualization) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the number of rows deleted, 0 if the id is absent.
      int _total = __deletionAdapterOfMyIdeaVisualizationColour.handle(myIdeaColourVisualization);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<MyIdeaVisualizationColour> myIdeaColourVisualization) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every listed row is deleted inside the single transaction, all or none.
      __deletionAdapterOfMyIdeaVisualizationColour.handleMultiple(myIdeaColourVisualization);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final MyIdeaVisualizationColour myIdeaColourVisualization) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the number of rows updated, 0 when no row has the entity's id.
      int _total = __updateAdapterOfMyIdeaVisualizationColour.handle(myIdeaColourVisualization);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<MyIdeaVisualizationColour> myIdeaColourVisualization) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMyIdeaVisualizationColour.handleMultiple(myIdeaColourVisualization);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteIdeaVisualizationColor(final int vizColoursId) {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after endTransaction, so it is
    // returned for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteIdeaVisualizationColor.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, vizColoursId);
    __db.beginTransaction();
    try {
      // Returns the number of rows removed; deleting an id that is not present returns 0 and still
      // commits.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteIdeaVisualizationColor.release(_stmt);
    }
  }
}
