/*
 * Reads and writes MyIdeaColors rows in my_idea_colors_table through one RoomDatabase. The
 * constructor builds insert, delete and update adapters plus two shared delete statements, and
 * each write runs in its own transaction that rolls back if it throws. Reads come in two shapes:
 * LiveData queries that re-run whenever the table changes, and Maybe queries that run once per
 * subscription. Both shapes read each cursor row into a new MyIdeaColors or MyIdeaWIthColorUid.
 * Every query binds its arguments before its callable is created, so each subscription runs with
 * the values passed at call time.
 */
package com.norsazo.persistance.repository.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.myidea.MyIdeaColors;
import com.norsazo.model.MyIdeaWIthColorUid;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class MyIdeaColorsDao_Impl implements MyIdeaColorsDao {
  /**
   * Database shared by all adapters, statements and queries in this class.
   */
  public final RoomDatabase __db;

  /**
   * Inserts with INSERT OR REPLACE, so a row whose key already exists is overwritten instead of
   * causing an error.
   */
  public final EntityInsertionAdapter<MyIdeaColors> __insertionAdapterOfMyIdeaColors;

  public final EntityDeletionOrUpdateAdapter<MyIdeaColors> __deletionAdapterOfMyIdeaColors;

  public final EntityDeletionOrUpdateAdapter<MyIdeaColors> __updateAdapterOfMyIdeaColors;

  /**
   * Reused compiled statements for the two delete queries; each is acquired per call and released
   * in finally.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteIdeaColor;

  public final SharedSQLiteStatement __preparedStmtOfDeleteIdeaColorsForIdea;

  public MyIdeaColorsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMyIdeaColors = new EntityInsertionAdapter<MyIdeaColors>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity still at id 0 gets a key chosen by
        // SQLite when id is an integer primary key. Any other id writes or replaces the row with
        // that id.
        return "INSERT OR REPLACE INTO `my_idea_colors_table` (`id`,`my_idea_name_id`,`uid`,`collection_id`,`time_stamp`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyIdeaColors value) {
        stmt.bindLong(1, value.getMyIdeaColorsId());
        // The nullable myIdeaNameId, uid and collectionId go to bindNull when null, because
        // bindLong and bindString cannot take a null value.
        if (value.getMyIdeaNameId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getMyIdeaNameId());
        }
        if (value.getUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUid());
        }
        if (value.getCollectionId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCollectionId());
        }
        // timeStamp is a primitive long and is never stored as NULL.
        stmt.bindLong(5, value.getTimeStamp());
      }
    };
    this.__deletionAdapterOfMyIdeaColors = new EntityDeletionOrUpdateAdapter<MyIdeaColors>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `my_idea_colors_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyIdeaColors value) {
        stmt.bindLong(1, value.getMyIdeaColorsId());
      }
    };
    this.__updateAdapterOfMyIdeaColors = new EntityDeletionOrUpdateAdapter<MyIdeaColors>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice, once in SET and once in WHERE (parameter 6), so the row keeps its
        // key and an unknown id changes nothing.
        return "UPDATE OR REPLACE `my_idea_colors_table` SET `id` = ?,`my_idea_name_id` = ?,`uid` = ?,`collection_id` = ?,`time_stamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyIdeaColors value) {
        stmt.bindLong(1, value.getMyIdeaColorsId());
        if (value.getMyIdeaNameId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getMyIdeaNameId());
        }
        if (value.getUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUid());
        }
        if (value.getCollectionId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCollectionId());
        }
        stmt.bindLong(5, value.getTimeStamp());
        stmt.bindLong(6, value.getMyIdeaColorsId());
      }
    };
    this.__preparedStmtOfDeleteIdeaColor = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM my_idea_colors_table WHERE  id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteIdeaColorsForIdea = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM my_idea_colors_table WHERE my_idea_name_id = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final MyIdeaColors t) {
    // endTransaction in finally commits only when setTransactionSuccessful was reached; an
    // exception from the insert leaves it unset and the insert is rolled back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite reports; for an entity inserted with id 0 this is the newly
      // assigned key.
      long _result = __insertionAdapterOfMyIdeaColors.insertAndReturnId(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<MyIdeaColors> t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows of the list share one transaction, so a failure on any row discards the whole
      // list.
      __insertionAdapterOfMyIdeaColors.insert(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final MyIdeaColors t) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // The result is the number of rows deleted, 0 when no row has the entity's id.
      _total +=__deletionAdapterOfMyIdeaColors.handle(t);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<MyIdeaColors> t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The per-row counts are discarded, so callers cannot tell how many rows were actually
      // removed.
      __deletionAdapterOfMyIdeaColors.handleMultiple(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final MyIdeaColors t) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // The result is the number of rows changed by the update.
      _total +=__updateAdapterOfMyIdeaColors.handle(t);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<MyIdeaColors> t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMyIdeaColors.handleMultiple(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteIdeaColor(final int myIdeaColorsId) {
    __db.assertNotSuspendingTransaction();
    // The argument is bound to the shared statement before the transaction opens. The statement is
    // released after endTransaction, even on failure, so later calls can acquire it again.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteIdeaColor.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, myIdeaColorsId);
    __db.beginTransaction();
    try {
      // Returns how many rows were deleted, 0 when the id is absent.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteIdeaColor.release(_stmt);
    }
  }

  /**
   * Removes every colour row of one idea and returns how many went; for example, an idea holding
   * three colours returns 3.
   */
  @Override
  public int deleteIdeaColorsForIdea(final int myIdeaNameId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteIdeaColorsForIdea.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, myIdeaNameId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteIdeaColorsForIdea.release(_stmt);
    }
  }

  @Override
  public LiveData<List<MyIdeaColors>> getAllColors() {
    final String _sql = "SELECT * FROM my_idea_colors_table";
    // No arguments, so the query is acquired with zero bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData re-runs the callable after any write to my_idea_colors_table. The false flag
    // means the read is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"my_idea_colors_table"}, false, new Callable<List<MyIdeaColors>>() {
      @Override
      public List<MyIdeaColors> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMyIdeaColorsId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMyIdeaNameId = CursorUtil.getColumnIndexOrThrow(_cursor, "my_idea_name_id");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_id");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
          // Presized from the cursor's row count.
          final List<MyIdeaColors> _result = new ArrayList<MyIdeaColors>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MyIdeaColors _item;
            _item = new MyIdeaColors();
            final int _tmpMyIdeaColorsId;
            _tmpMyIdeaColorsId = _cursor.getInt(_cursorIndexOfMyIdeaColorsId);
            _item.setMyIdeaColorsId(_tmpMyIdeaColorsId);
            final Integer _tmpMyIdeaNameId;
            // getInt would give 0 for a NULL column, so NULL is tested first to keep myIdeaNameId
            // as null.
            if (_cursor.isNull(_cursorIndexOfMyIdeaNameId)) {
              _tmpMyIdeaNameId = null;
            } else {
              _tmpMyIdeaNameId = _cursor.getInt(_cursorIndexOfMyIdeaNameId);
            }
            _item.setMyIdeaNameId(_tmpMyIdeaNameId);
            final String _tmpUid;
            // getString returns null for a NULL column, so uid and collectionId pass NULL through
            // without a separate check.
            _tmpUid = _cursor.getString(_cursorIndexOfUid);
            _item.setUid(_tmpUid);
            final String _tmpCollectionId;
            _tmpCollectionId = _cursor.getString(_cursorIndexOfCollectionId);
            _item.setCollectionId(_tmpCollectionId);
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            _item.setTimeStamp(_tmpTimeStamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound query must outlive each re-run of the LiveData, so it is released only when the
      // callable is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<MyIdeaColors>> getColoursFromMyIdea(final String myIdeaNameId) {
    final String _sql = "SELECT * FROM my_idea_colors_table WHERE my_idea_name_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as NULL, and a comparison with NULL is never true in SQL, so this
    // LiveData then always yields an empty list.
    if (myIdeaNameId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, myIdeaNameId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"my_idea_colors_table"}, false, new Callable<List<MyIdeaColors>>() {
      @Override
      public List<MyIdeaColors> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMyIdeaColorsId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMyIdeaNameId = CursorUtil.getColumnIndexOrThrow(_cursor, "my_idea_name_id");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_id");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
          final List<MyIdeaColors> _result = new ArrayList<MyIdeaColors>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MyIdeaColors _item;
            _item = new MyIdeaColors();
            final int _tmpMyIdeaColorsId;
            _tmpMyIdeaColorsId = _cursor.getInt(_cursorIndexOfMyIdeaColorsId);
            _item.setMyIdeaColorsId(_tmpMyIdeaColorsId);
            final Integer _tmpMyIdeaNameId;
            if (_cursor.isNull(_cursorIndexOfMyIdeaNameId)) {
              _tmpMyIdeaNameId = null;
            } else {
              _tmpMyIdeaNameId = _cursor.getInt(_cursorIndexOfMyIdeaNameId);
            }
            _item.setMyIdeaNameId(_tmpMyIdeaNameId);
            final String _tmpUid;
            _tmpUid = _cursor.getString(_cursorIndexOfUid);
            _item.setUid(_tmpUid);
            final String _tmpCollectionId;
            _tmpCollectionId = _cursor.getString(_cursorIndexOfCollectionId);
            _item.setCollectionId(_tmpCollectionId);
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            _item.setTimeStamp(_tmpTimeStamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<MyIdeaWIthColorUid>> getMyIdeaWithColorUids(final List<String> colorUid) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN list is built to match the input. For example, three uids give "IN (?,?,?)", bound as
    // arguments 1 to 3 below. An empty list gives no placeholders and no arguments.
    _stringBuilder.append("SELECT IDEA.idea_name, MYIDEACOLOR.uid FROM color_table as COLOR JOIN my_idea_colors_table as MYIDEACOLOR ON MYIDEACOLOR.uid = COLOR.uid JOIN my_idea_name_table as IDEA ON IDEA.id = MYIDEACOLOR.my_idea_name_id WHERE MYIDEACOLOR.uid IN (");
    final int _inputSize = colorUid.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The IN list is the query's only parameter, so the argument count equals the list size.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // _argIndex advances once per element, so the i-th uid lands in placeholder i, and a null
    // element is bound as NULL and matches nothing.
    for (String _item : colorUid) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The callable always returns a list, never null, so the Maybe succeeds, possibly with an
    // empty list, rather than completing empty.
    return Maybe.fromCallable(new Callable<List<MyIdeaWIthColorUid>>() {
      @Override
      public List<MyIdeaWIthColorUid> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdeaName = CursorUtil.getColumnIndexOrThrow(_cursor, "idea_name");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final List<MyIdeaWIthColorUid> _result = new ArrayList<MyIdeaWIthColorUid>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            // Named _item_1 so it does not clash with the _item loop variable used when binding.
            final MyIdeaWIthColorUid _item_1;
            _item_1 = new MyIdeaWIthColorUid();
            final String _tmpIdeaName;
            _tmpIdeaName = _cursor.getString(_cursorIndexOfIdeaName);
            _item_1.setIdeaName(_tmpIdeaName);
            final String _tmpUid;
            _tmpUid = _cursor.getString(_cursorIndexOfUid);
            _item_1.setUid(_tmpUid);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<MyIdeaColors> checkColorAvailability(final int myIdeaNameId, final String colorUid) {
    final String _sql = "SELECT * FROM my_idea_colors_table WHERE my_idea_name_id = ? AND uid = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, myIdeaNameId);
    _argIndex = 2;
    // A null colorUid is bound as NULL, which matches no row, so the Maybe then completes empty.
    if (colorUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, colorUid);
    }
    // Returning null from the callable makes Maybe.fromCallable complete without a value, which is
    // how "not found" reaches the caller.
    return Maybe.fromCallable(new Callable<MyIdeaColors>() {
      @Override
      public MyIdeaColors call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMyIdeaColorsId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMyIdeaNameId = CursorUtil.getColumnIndexOrThrow(_cursor, "my_idea_name_id");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_id");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
          final MyIdeaColors _result;
          // Only the first matching row is read; any further rows matching the same idea and uid
          // are ignored.
          if(_cursor.moveToFirst()) {
            _result = new MyIdeaColors();
            final int _tmpMyIdeaColorsId;
            _tmpMyIdeaColorsId = _cursor.getInt(_cursorIndexOfMyIdeaColorsId);
            _result.setMyIdeaColorsId(_tmpMyIdeaColorsId);
            final Integer _tmpMyIdeaNameId;
            if (_cursor.isNull(_cursorIndexOfMyIdeaNameId)) {
              _tmpMyIdeaNameId = null;
            } else {
              _tmpMyIdeaNameId = _cursor.getInt(_cursorIndexOfMyIdeaNameId);
            }
            _result.setMyIdeaNameId(_tmpMyIdeaNameId);
            final String _tmpUid;
            _tmpUid = _cursor.getString(_cursorIndexOfUid);
            _result.setUid(_tmpUid);
            final String _tmpCollectionId;
            _tmpCollectionId = _cursor.getString(_cursorIndexOfCollectionId);
            _result.setCollectionId(_tmpCollectionId);
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            _result.setTimeStamp(_tmpTimeStamp);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<MyIdeaColors> checkColorAvailability(final int myIdeaNameId, final String colorUid,
      final String collectionId) {
    // Same lookup as the two-argument overload, narrowed by collection_id as a third bound
    // argument.
    final String _sql = "SELECT * FROM my_idea_colors_table WHERE my_idea_name_id = ? AND uid = ? AND collection_id= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, myIdeaNameId);
    _argIndex = 2;
    if (colorUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, colorUid);
    }
    _argIndex = 3;
    // A null collectionId is bound as NULL, and collection_id = NULL is never true, so rows with
    // no collection cannot be found through this overload.
    if (collectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, collectionId);
    }
    return Maybe.fromCallable(new Callable<MyIdeaColors>() {
      @Override
      public MyIdeaColors call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMyIdeaColorsId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMyIdeaNameId = CursorUtil.getColumnIndexOrThrow(_cursor, "my_idea_name_id");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_id");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
          final MyIdeaColors _result;
          if(_cursor.moveToFirst()) {
            _result = new MyIdeaColors();
            final int _tmpMyIdeaColorsId;
            _tmpMyIdeaColorsId = _cursor.getInt(_cursorIndexOfMyIdeaColorsId);
            _result.setMyIdeaColorsId(_tmpMyIdeaColorsId);
            final Integer _tmpMyIdeaNameId;
            if (_cursor.isNull(_cursorIndexOfMyIdeaNameId)) {
              _tmpMyIdeaNameId = null;
            } else {
              _tmpMyIdeaNameId = _cursor.getInt(_cursorIndexOfMyIdeaNameId);
            }
            _result.setMyIdeaNameId(_tmpMyIdeaNameId);
            final String _tmpUid;
            _tmpUid = _cursor.getString(_cursorIndexOfUid);
            _result.setUid(_tmpUid);
            final String _tmpCollectionId;
            _tmpCollectionId = _cursor.getString(_cursorIndexOfCollectionId);
            _result.setCollectionId(_tmpCollectionId);
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            _result.setTimeStamp(_tmpTimeStamp);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released on finalization, because the statement stays bound for as long as the Maybe can
      // be subscribed again.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
