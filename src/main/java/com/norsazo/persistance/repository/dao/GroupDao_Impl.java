/*
 * Persists Group rows in group_table through a Room database and reads them back by family or by
 * collection. Writes use an insert, a delete and an update adapter built in the constructor, plus
 * a shared delete-all statement, each run inside a transaction on the same database handle. Group
 * fields are flattened on write: the colour chip list becomes one string via
 * StringListTypeConvertor, the recommended flag becomes 1, 0 or NULL, and nullable numbers become
 * NULL. The three queries reverse this row by row with identical mapping code. Two queries return
 * an RxJava Maybe that runs once per subscription, and one returns an Observable that re-runs when
 * any of three tables changes.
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

import com.norsazo.entity.brands.typeconvertors.StringListTypeConvertor;
import com.norsazo.entity.colors.Group;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class GroupDao_Impl implements GroupDao {
  /**
   * Single database handle used by all adapters, the delete-all statement and the three queries.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<Group> __insertionAdapterOfGroup;

  public final EntityDeletionOrUpdateAdapter<Group> __deletionAdapterOfGroup;

  public final EntityDeletionOrUpdateAdapter<Group> __updateAdapterOfGroup;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public GroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // On a conflicting row, such as one with the same id, INSERT OR REPLACE removes the old row
    // before writing this one.
    this.__insertionAdapterOfGroup = new EntityInsertionAdapter<Group>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `group_table` (`id`,`family_id`,`colourChips`,`isRecommended`,`name`,`rank`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Group value) {
        // Column order in the query fixes the parameter numbers: 1 id from getGroupId, 2
        // family_id, 3 colourChips, 4 isRecommended, 5 name, 6 rank.
        stmt.bindLong(1, value.getGroupId());
        // The null check comes first because passing a null Integer to bindLong would unbox it and
        // throw.
        if (value.getFamilyId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getFamilyId());
        }
        final String _tmp;
        // The list is turned into one string by StringListTypeConvertor; if that yields null, the
        // column is set to NULL.
        _tmp = StringListTypeConvertor.fromPaintCategoryList(value.getColourChips());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final Integer _tmp_1;
        // The flag has three states here: null stays NULL, true is stored as 1 and false as 0, so
        // a reader can tell unset from false.
        if (value.getRecommended() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getRecommended() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        // A null rank is stored as NULL instead of being unboxed, which would throw.
        if (value.getRank() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getRank());
        }
      }
    };
    this.__deletionAdapterOfGroup = new EntityDeletionOrUpdateAdapter<Group>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `group_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Group value) {
        // Only the id is bound, so deletion removes the row with this group id whatever the other
        // fields hold.
        stmt.bindLong(1, value.getGroupId());
      }
    };
    this.__updateAdapterOfGroup = new EntityDeletionOrUpdateAdapter<Group>(__db) {
      @Override
      public String createQuery() {
        // id appears both in SET and in WHERE; the row to change is found by the group's current
        // id.
        return "UPDATE OR REPLACE `group_table` SET `id` = ?,`family_id` = ?,`colourChips` = ?,`isRecommended` = ?,`name` = ?,`rank` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Group value) {
        stmt.bindLong(1, value.getGroupId());
        if (value.getFamilyId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getFamilyId());
        }
        final String _tmp;
        _tmp = StringListTypeConvertor.fromPaintCategoryList(value.getColourChips());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final Integer _tmp_1;
        if (value.getRecommended() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getRecommended() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getRank() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getRank());
        }
        // The seventh parameter feeds the WHERE clause and repeats the id from parameter 1.
        stmt.bindLong(7, value.getGroupId());
      }
    };
    // Reused compiled statement that clears group_table; acquire and release in deleteAll manage
    // it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM group_table";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Group group) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite assigns to the new row; if insertAndReturnId throws,
      // setTransactionSuccessful is skipped and endTransaction rolls back.
      final long _result = __insertionAdapterOfGroup.insertAndReturnId(group);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<Group> group) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction for the whole list: either every Group is written or, on an exception,
      // none are.
      __insertionAdapterOfGroup.insert(group);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final Group group) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the count of deleted rows, so 0 means no row had this group id.
      _total +=__deletionAdapterOfGroup.handle(group);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<Group> group) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is deleted in one transaction; a group whose id matches no row removes
      // nothing and raises no error.
      __deletionAdapterOfGroup.handleMultiple(group);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Group group) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Returns the number of rows changed: 1 if a row with this id was updated, 0 if none
      // matched.
      _total +=__updateAdapterOfGroup.handle(group);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<Group> group) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfGroup.handleMultiple(group);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released after endTransaction in finally, so the shared
    // statement is handed back even when the delete fails.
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
  public Maybe<List<Group>> getAllGroupsForAFamily(final int id) {
    final String _sql = "SELECT * FROM group_table WHERE family_id = ?";
    // One parameter, the family id, bound here once, so every subscription to the returned Maybe
    // queries the id passed to this call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Maybe.fromCallable runs the query on each subscription, not now; because call never returns
    // null, it emits a list, possibly empty, rather than completing empty.
    return Maybe.fromCallable(new Callable<List<Group>>() {
      @Override
      public List<Group> call() throws Exception {
        // The false and null arguments mean the cursor is read directly, without a copy or a
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow fails the Maybe with an error if a column is missing, instead of
          // reading the wrong index.
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFamilyId = CursorUtil.getColumnIndexOrThrow(_cursor, "family_id");
          final int _cursorIndexOfColourChips = CursorUtil.getColumnIndexOrThrow(_cursor, "colourChips");
          final int _cursorIndexOfRecommended = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecommended");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final List<Group> _result = new ArrayList<Group>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Group _item = new Group();
            final int _tmpGroupId;
            // The id column is read with getInt, which gives 0 for a NULL value.
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            _item.setGroupId(_tmpGroupId);
            final Integer _tmpFamilyId;
            // isNull is checked first so that a NULL family_id becomes null instead of 0.
            if (_cursor.isNull(_cursorIndexOfFamilyId)) {
              _tmpFamilyId = null;
            } else {
              _tmpFamilyId = _cursor.getInt(_cursorIndexOfFamilyId);
            }
            _item.setFamilyId(_tmpFamilyId);
            final List<String> _tmpColourChips;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfColourChips);
            // StringListTypeConvertor turns the stored string back into the chip list written
            // through fromPaintCategoryList.
            _tmpColourChips = StringListTypeConvertor.toPaintCategoryList(_tmp);
            _item.setColourChips(_tmpColourChips);
            final Boolean _tmpRecommended;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfRecommended)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfRecommended);
            }
            if (_tmp_1 == null) {
              _tmpRecommended = null;
            } else {
              // Any nonzero integer reads as true: 1 gives true, 0 gives false, a stored 2 would
              // also give true, and NULL gives null.
              _tmpRecommended = _tmp_1 != 0;
            }
            _item.setRecommended(_tmpRecommended);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final Integer _tmpRank;
            if (_cursor.isNull(_cursorIndexOfRank)) {
              _tmpRank = null;
            } else {
              _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            }
            _item.setRank(_tmpRank);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The pooled query goes back to Room only when this callable is garbage-collected, since
        // every subscription reuses its bound argument.
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<Group>> getAllGroupsForFirstFamily(final String selectedCollectionId) {
    // Three nested lookups: the collection's internal id from its collectionId, then the family in
    // that collection with rank 1, then all groups of that family. If an inner select matches
    // several rows, SQLite uses the first one it returns; if none match, family_id is compared
    // with NULL and the list is empty.
    final String _sql = "Select * From group_table where family_id = (Select id from family_table where color_collection_id =(SELECT id from collection_table where collectionId = ?)And rank =1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null collection id binds NULL, and collectionId = NULL is never true in SQL, so the result
    // is an empty list.
    if (selectedCollectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, selectedCollectionId);
    }
    // Runs once per subscription; unlike getGroupDetailsOfAFamily it does not watch the tables for
    // changes.
    return Maybe.fromCallable(new Callable<List<Group>>() {
      @Override
      public List<Group> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFamilyId = CursorUtil.getColumnIndexOrThrow(_cursor, "family_id");
          final int _cursorIndexOfColourChips = CursorUtil.getColumnIndexOrThrow(_cursor, "colourChips");
          final int _cursorIndexOfRecommended = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecommended");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          // Row mapping matches getAllGroupsForAFamily: nullable numbers via isNull, the flag via
          // a nonzero test, the chips via the type converter.
          final List<Group> _result = new ArrayList<Group>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Group _item = new Group();
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            _item.setGroupId(_tmpGroupId);
            final Integer _tmpFamilyId;
            if (_cursor.isNull(_cursorIndexOfFamilyId)) {
              _tmpFamilyId = null;
            } else {
              _tmpFamilyId = _cursor.getInt(_cursorIndexOfFamilyId);
            }
            _item.setFamilyId(_tmpFamilyId);
            final List<String> _tmpColourChips;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfColourChips);
            _tmpColourChips = StringListTypeConvertor.toPaintCategoryList(_tmp);
            _item.setColourChips(_tmpColourChips);
            final Boolean _tmpRecommended;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfRecommended)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfRecommended);
            }
            if (_tmp_1 == null) {
              _tmpRecommended = null;
            } else {
              _tmpRecommended = _tmp_1 != 0;
            }
            _item.setRecommended(_tmpRecommended);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final Integer _tmpRank;
            if (_cursor.isNull(_cursorIndexOfRank)) {
              _tmpRank = null;
            } else {
              _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            }
            _item.setRank(_tmpRank);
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
  public Observable<List<Group>> getGroupDetailsOfAFamily(final String selectedCollectionId) {
    // Same lookup as getAllGroupsForFirstFamily but without the rank = 1 filter, so when the
    // collection has several families the scalar subquery takes whichever family row SQLite
    // returns first.
    final String _sql = "SELECT * FROM group_table WHERE family_id = (SELECT id FROM family_table WHERE color_collection_id = (SELECT id FROM collection_table WHERE collectionId = ?))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (selectedCollectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, selectedCollectionId);
    }
    // All three tables in the query are listed, so a write to group_table, family_table or
    // collection_table makes Room re-run the query and emit a new list.
    return RxRoom.createObservable(__db, false, new String[]{"group_table","family_table","collection_table"}, new Callable<List<Group>>() {
      @Override
      public List<Group> call() throws Exception {
        // Each re-run opens a new cursor on the same bound statement, so the collection id never
        // changes for the life of this observable.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFamilyId = CursorUtil.getColumnIndexOrThrow(_cursor, "family_id");
          final int _cursorIndexOfColourChips = CursorUtil.getColumnIndexOrThrow(_cursor, "colourChips");
          final int _cursorIndexOfRecommended = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecommended");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          // An empty result emits an empty list rather than no item.
          final List<Group> _result = new ArrayList<Group>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Group _item = new Group();
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            _item.setGroupId(_tmpGroupId);
            final Integer _tmpFamilyId;
            if (_cursor.isNull(_cursorIndexOfFamilyId)) {
              _tmpFamilyId = null;
            } else {
              _tmpFamilyId = _cursor.getInt(_cursorIndexOfFamilyId);
            }
            _item.setFamilyId(_tmpFamilyId);
            final List<String> _tmpColourChips;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfColourChips);
            _tmpColourChips = StringListTypeConvertor.toPaintCategoryList(_tmp);
            _item.setColourChips(_tmpColourChips);
            final Boolean _tmpRecommended;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfRecommended)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfRecommended);
            }
            if (_tmp_1 == null) {
              _tmpRecommended = null;
            } else {
              _tmpRecommended = _tmp_1 != 0;
            }
            _item.setRecommended(_tmpRecommended);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final Integer _tmpRank;
            if (_cursor.isNull(_cursorIndexOfRank)) {
              _tmpRank = null;
            } else {
              _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            }
            _item.setRank(_tmpRank);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Released only when this callable is collected, as each re-emission reruns the same bound
        // query.
        _statement.release();
      }
    });
  }
}
