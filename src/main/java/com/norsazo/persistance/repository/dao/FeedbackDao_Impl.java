/*
 * Stores and reads Feedback rows in feedback_table through a Room database. The constructor builds
 * one insert, one delete and one update adapter plus a shared delete-all statement, each binding
 * Feedback fields to numbered SQL parameters. Every write method runs its adapter or statement
 * inside a transaction on the same database handle and commits only if that call returns without
 * throwing. Reads go through getFeedBackList, which returns an RxJava Observable that queries on
 * subscription and again whenever Room reports that the table changed.
 */
package com.norsazo.persistance.repository.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.feedback.Feedback;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class FeedbackDao_Impl implements FeedbackDao {
  /**
   * Database handle shared by every adapter, statement and query in this class; all transactions
   * begin and end on it.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<Feedback> __insertionAdapterOfFeedback;

  public final EntityDeletionOrUpdateAdapter<Feedback> __deletionAdapterOfFeedback;

  public final EntityDeletionOrUpdateAdapter<Feedback> __updateAdapterOfFeedback;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FeedbackDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means that inserting a Feedback which conflicts with an existing row, for
    // example on id, deletes the old row and writes the new one instead of failing.
    this.__insertionAdapterOfFeedback = new EntityInsertionAdapter<Feedback>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `feedback_table` (`id`,`screenName`,`passiveFormId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Feedback value) {
        // Parameters are 1-based and follow the column order of the query: id, screenName,
        // passiveFormId; null strings are bound as SQL NULL rather than passed to bindString.
        stmt.bindLong(1, value.getId());
        if (value.getScreenName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getScreenName());
        }
        if (value.getPassiveFormId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPassiveFormId());
        }
      }
    };
    this.__deletionAdapterOfFeedback = new EntityDeletionOrUpdateAdapter<Feedback>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `feedback_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Feedback value) {
        // Only id is bound, so a delete matches by id alone and ignores the other fields.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfFeedback = new EntityDeletionOrUpdateAdapter<Feedback>(__db) {
      @Override
      public String createQuery() {
        // The id is bound both as the new value and in the WHERE clause, so an update keeps the
        // row's id; OR REPLACE removes any other row that the new values would conflict with.
        return "UPDATE OR REPLACE `feedback_table` SET `id` = ?,`screenName` = ?,`passiveFormId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Feedback value) {
        stmt.bindLong(1, value.getId());
        if (value.getScreenName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getScreenName());
        }
        if (value.getPassiveFormId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPassiveFormId());
        }
        // The fourth parameter is the WHERE id, taken from the same object as the first.
        stmt.bindLong(4, value.getId());
      }
    };
    // Compiled once and reused through acquire and release, so repeated deleteAll calls share one
    // statement.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM feedback_table";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Feedback feedback) {
    // Room throws here if this blocking call is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the inserted row; setTransactionSuccessful is reached only if
      // the insert did not throw, otherwise endTransaction rolls back.
      final long _result = __insertionAdapterOfFeedback.insertAndReturnId(feedback);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<Feedback> feedback) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items go in one transaction, so a failure partway rolls back every row of the list.
      __insertionAdapterOfFeedback.insert(feedback);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final Feedback feedback) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed: 1 when a row with this id existed, 0 otherwise.
      _total +=__deletionAdapterOfFeedback.handle(feedback);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<Feedback> feedback) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFeedback.handleMultiple(feedback);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Feedback feedback) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // A result of 0 means no row had this id, so nothing was changed.
      _total +=__updateAdapterOfFeedback.handle(feedback);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<Feedback> feedback) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFeedback.handleMultiple(feedback);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back for reuse even when the delete throws.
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

  @Override
  public Observable<List<Feedback>> getFeedBackList() {
    // Rows come back sorted by id ascending; the statement has no parameters, hence the argument
    // count 0.
    final String _sql = "SELECT * FROM FEEDBACK_TABLE ORDER BY id ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name array makes Room re-run the callable and emit a fresh list each time
    // feedback_table is written; false means the query is not wrapped in its own transaction.
    return RxRoom.createObservable(__db, false, new String[]{"FEEDBACK_TABLE"}, new Callable<List<Feedback>>() {
      @Override
      public List<Feedback> call() throws Exception {
        // The cursor is closed in finally, so each emission frees it even if mapping a row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfScreenName = CursorUtil.getColumnIndexOrThrow(_cursor, "screenName");
          final int _cursorIndexOfPassiveFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "passiveFormId");
          // Capacity is preset to the row count; an empty table yields an empty list, not an
          // error.
          final List<Feedback> _result = new ArrayList<Feedback>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Feedback _item = new Feedback();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpScreenName;
            _tmpScreenName = _cursor.getString(_cursorIndexOfScreenName);
            _item.setScreenName(_tmpScreenName);
            final String _tmpPassiveFormId;
            _tmpPassiveFormId = _cursor.getString(_cursorIndexOfPassiveFormId);
            _item.setPassiveFormId(_tmpPassiveFormId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The pooled query is released only when this callable is garbage-collected, because every
        // re-run of the observable reuses it.
        _statement.release();
      }
    });
  }
}
