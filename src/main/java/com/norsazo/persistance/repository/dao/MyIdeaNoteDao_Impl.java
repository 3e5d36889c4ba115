/*
 * Maps MyIdeaNote objects to rows of my_idea_note_table, offering writes only and no reads. The
 * constructor builds insert, delete and update adapters and two shared DELETE statements, one
 * keyed by note id and one by my_idea_name_id. Every public method runs in its own transaction
 * that commits only when the statement finishes without throwing. The insert treats an id of 0 as
 * unsaved and lets the database choose the key, while update and delete match on the id exactly as
 * given.
 */
package com.norsazo.persistance.repository.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.myidea.MyIdeaNote;

import java.util.List;

/**
 * Room DAO for my_idea_note_table, written in the style Room 2.3 generates.
 */
public final class MyIdeaNoteDao_Impl implements MyIdeaNoteDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<MyIdeaNote> __insertionAdapterOfMyIdeaNote;

  public final EntityDeletionOrUpdateAdapter<MyIdeaNote> __deletionAdapterOfMyIdeaNote;

  public final EntityDeletionOrUpdateAdapter<MyIdeaNote> __updateAdapterOfMyIdeaNote;

  /**
   * Compiled once, and each deleteIdeaNote call borrows it with acquire and returns it with
   * release.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteIdeaNote;

  /**
   * Same pattern as the single-note statement, but filtering on my_idea_name_id instead of id.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteIdeaNotesForIdea;

  public MyIdeaNoteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMyIdeaNote = new EntityInsertionAdapter<MyIdeaNote>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL instead of 0 in id, so a note built with id 0 gets a key picked
        // by SQLite and insert returns it. A nonzero id such as 12 is kept, and OR REPLACE
        // overwrites any row already holding it.
        return "INSERT OR REPLACE INTO `my_idea_note_table` (`id`,`my_idea_name_id`,`note_name`,`note_desc`,`time_stamp`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyIdeaNote value) {
        stmt.bindLong(1, value.getMyNoteId());
        if (value.getMyIdeaNameId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getMyIdeaNameId());
        }
        if (value.getNoteName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNoteName());
        }
        if (value.getNoteDesc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNoteDesc());
        }
        stmt.bindLong(5, value.getTimeStamp());
      }
    };
    this.__deletionAdapterOfMyIdeaNote = new EntityDeletionOrUpdateAdapter<MyIdeaNote>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `my_idea_note_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyIdeaNote value) {
        stmt.bindLong(1, value.getMyNoteId());
      }
    };
    this.__updateAdapterOfMyIdeaNote = new EntityDeletionOrUpdateAdapter<MyIdeaNote>(__db) {
      @Override
      public String createQuery() {
        // Unlike the insert, there is no nullif here, so updating a note with id 0 targets WHERE
        // id = 0.
        return "UPDATE OR REPLACE `my_idea_note_table` SET `id` = ?,`my_idea_name_id` = ?,`note_name` = ?,`note_desc` = ?,`time_stamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyIdeaNote value) {
        stmt.bindLong(1, value.getMyNoteId());
        if (value.getMyIdeaNameId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getMyIdeaNameId());
        }
        if (value.getNoteName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNoteName());
        }
        if (value.getNoteDesc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNoteDesc());
        }
        stmt.bindLong(5, value.getTimeStamp());
        // Parameter 6 repeats the id for the WHERE clause, so the row keeps its key: note 5 runs
        // SET id = 5 ... WHERE id = 5.
        stmt.bindLong(6, value.getMyNoteId());
      }
    };
    this.__preparedStmtOfDeleteIdeaNote = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM my_idea_note_table WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteIdeaNotesForIdea = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM my_idea_note_table WHERE my_idea_name_id = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final MyIdeaNote obj) {
    // Throws when used inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // For a note with id 0, this is the rowid SQLite just assigned.
      final long _result = __insertionAdapterOfMyIdeaNote.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<MyIdeaNote> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so any failing note rolls back all of them.
      __insertionAdapterOfMyIdeaNote.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final MyIdeaNote obj) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows for that id, or 0 if the note is not stored.
      _total += __deletionAdapterOfMyIdeaNote.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<MyIdeaNote> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMyIdeaNote.handleMultiple(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final MyIdeaNote obj) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns 0 when no row has the note's id, and no row is created.
      _total += __updateAdapterOfMyIdeaNote.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<MyIdeaNote> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMyIdeaNote.handleMultiple(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteIdeaNote(final int noteId) {
    __db.assertNotSuspendingTransaction();
    // The id is bound before the transaction opens, and the statement is released in finally after
    // endTransaction so it returns to the pool even on failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteIdeaNote.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, noteId);
    __db.beginTransaction();
    try {
      // Rows removed, for example 0 when no note has noteId.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteIdeaNote.release(_stmt);
    }
  }

  @Override
  public int deleteIdeaNotesForIdea(final int myIdeaNameId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteIdeaNotesForIdea.acquire();
    int _argIndex = 1;
    // Deletes every note with that idea-name id and returns the count, for example 3 for an idea
    // with three notes and 0 for an idea with none.
    _stmt.bindLong(_argIndex, myIdeaNameId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteIdeaNotesForIdea.release(_stmt);
    }
  }
}
