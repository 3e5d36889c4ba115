/*
 * Stores and reads Family rows in family_table through a RoomDatabase. An adapter built in the
 * constructor binds the object's fields for each write kind, and each write method runs its
 * adapter inside a transaction that commits only if the call returns. The chip is the one field
 * not stored as is: ChipConvertor turns it into a String on write and back on read. Both reads
 * return a Maybe that runs its query once per subscription. One filters by the numeric
 * color_collection_id; the other joins collection_table on a string collectionId and orders by
 * rank.
 */
package com.norsazo.persistance.repository.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.colors.Family;
import com.norsazo.entity.colors.typeconvertors.ChipConvertor;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class FamilyDao_Impl implements FamilyDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<Family> __insertionAdapterOfFamily;

  public final EntityDeletionOrUpdateAdapter<Family> __deletionAdapterOfFamily;

  public final EntityDeletionOrUpdateAdapter<Family> __updateAdapterOfFamily;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FamilyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Inserts replace any row with the same id; nullable fields bind NULL.
    this.__insertionAdapterOfFamily = new EntityInsertionAdapter<Family>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `family_table` (`id`,`color_collection_id`,`chip`,`key`,`name`,`rank`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Family value) {
        stmt.bindLong(1, value.getFamilyId());
        if (value.getColorCollectionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getColorCollectionId());
        }
        final String _tmp;
        // The column holds whatever String fromChip yields, and NULL when it yields null. The read
        // side passes that same text to toChip to rebuild the chip, so both directions must agree.
        _tmp = ChipConvertor.fromChip(value.getChip());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getKey() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getKey());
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
      }
    };
    // Matches on id only; the other fields of the passed Family are not read.
    this.__deletionAdapterOfFamily = new EntityDeletionOrUpdateAdapter<Family>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `family_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Family value) {
        stmt.bindLong(1, value.getFamilyId());
      }
    };
    // Positions 1 and 7 both bind getFamilyId, so the id column keeps its value and an update
    // cannot change a row's key. OR REPLACE drops any row the update would collide with on a
    // unique constraint.
    this.__updateAdapterOfFamily = new EntityDeletionOrUpdateAdapter<Family>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `family_table` SET `id` = ?,`color_collection_id` = ?,`chip` = ?,`key` = ?,`name` = ?,`rank` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Family value) {
        stmt.bindLong(1, value.getFamilyId());
        if (value.getColorCollectionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getColorCollectionId());
        }
        final String _tmp;
        _tmp = ChipConvertor.fromChip(value.getChip());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getKey() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getKey());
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
        stmt.bindLong(7, value.getFamilyId());
      }
    };
    // Parameterless DELETE shared across deleteAll calls.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM family_table";
        return _query;
      }
    };
  }

  /**
   * Returns the row id SQLite reports for the insert. On an exception the transaction ends without
   * being marked successful, so nothing is kept.
   */
  @Override
  public long insert(final Family obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfFamily.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * One transaction covers the whole list, so a failing element undoes the earlier ones.
   */
  @Override
  public void insert(final List<Family> listObj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFamily.insert(listObj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows whose id matched, for example 0 if the family was never stored.
   */
  @Override
  public int delete(final Family obj) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _tmp = 0;
      _tmp += __deletionAdapterOfFamily.handle(obj);
      _total +=_tmp;
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Each element is deleted by id in one shared transaction; the counts are discarded.
   */
  @Override
  public void delete(final List<Family> listObj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFamily.handleMultiple(listObj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows changed. A result of 0 means no row had that id, and no row is
   * inserted.
   */
  @Override
  public int update(final Family obj) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _tmp = 0;
      _tmp += __updateAdapterOfFamily.handle(obj);
      _total +=_tmp;
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All elements are updated in one transaction, so they commit together or not at all.
   */
  @Override
  public void update(final List<Family> listObj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFamily.handleMultiple(listObj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The statement is acquired before the transaction and released in finally after it ends, so it
   * returns to the pool even on failure.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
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

  /**
   * Rows come back in no stated order, since the SQL has no ORDER BY.
   */
  @Override
  public Maybe<List<Family>> getAllFamiliesForACollection(final int colorCollectionId) {
    final String _sql = "SELECT * FROM family_table WHERE color_collection_id = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, colorCollectionId);
    // Maybe.fromCallable runs the query on each subscription, not at this call, with the values
    // bound above. The Callable always returns a list, so an empty result succeeds with an empty
    // list rather than completing empty. finalize releases the statement when the Callable is
    // collected.
    return Maybe.fromCallable(new Callable<List<Family>>() {
      @Override
      public List<Family> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfColorCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "color_collection_id");
          final int _cursorIndexOfChip = CursorUtil.getColumnIndexOrThrow(_cursor, "chip");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final List<Family> _result = new ArrayList<Family>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Family _item;
            _item = new Family();
            _item.setFamilyId(_cursor.getInt(_cursorIndexOfId));
            final Integer _tmpColorCollectionId;
            // color_collection_id and rank are nullable Integers, so NULL is checked before
            // getInt.
            if (_cursor.isNull(_cursorIndexOfColorCollectionId)) {
              _tmpColorCollectionId = null;
            } else {
              _tmpColorCollectionId = _cursor.getInt(_cursorIndexOfColorCollectionId);
            }
            _item.setColorCollectionId(_tmpColorCollectionId);
            final String _tmpChip;
            // The stored chip text, possibly null, goes unchanged to ChipConvertor.toChip.
            _tmpChip = _cursor.getString(_cursorIndexOfChip);
            _item.setChip(ChipConvertor.toChip(_tmpChip));
            _item.setKey(_cursor.getString(_cursorIndexOfKey));
            _item.setName(_cursor.getString(_cursorIndexOfName));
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

  /**
   * Keeps families whose linked collection_table row has the given collectionId, sorted ascending
   * by rank; SQLite places NULL ranks first. Selecting only family_table.* keeps the same column
   * set as the other read, so the name-based mapping below is identical.
   */
  @Override
  public Maybe<List<Family>> getFamiliesForColourHueBar(final String colorCollectionId) {
    final String _sql = "SELECT family_table.* FROM family_table INNER JOIN collection_table "
        + " ON family_table.color_collection_id = collection_table.id WHERE collection_table.collectionId = ? "
        + " ORDER BY rank";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, and collectionId = NULL is never true in SQL, so a null id
    // yields an empty list rather than every family.
    if (colorCollectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, colorCollectionId);
    }
    // Runs on subscription with the string bound above; the statement is released in finalize, as
    // in the other read.
    return Maybe.fromCallable(new Callable<List<Family>>() {
      @Override
      public List<Family> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfColorCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "color_collection_id");
          final int _cursorIndexOfChip = CursorUtil.getColumnIndexOrThrow(_cursor, "chip");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final List<Family> _result = new ArrayList<Family>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Family _item;
            _item = new Family();
            _item.setFamilyId(_cursor.getInt(_cursorIndexOfId));
            final Integer _tmpColorCollectionId;
            if (_cursor.isNull(_cursorIndexOfColorCollectionId)) {
              _tmpColorCollectionId = null;
            } else {
              _tmpColorCollectionId = _cursor.getInt(_cursorIndexOfColorCollectionId);
            }
            _item.setColorCollectionId(_tmpColorCollectionId);
            final String _tmpChip;
            _tmpChip = _cursor.getString(_cursorIndexOfChip);
            _item.setChip(ChipConvertor.toChip(_tmpChip));
            _item.setKey(_cursor.getString(_cursorIndexOfKey));
            _item.setName(_cursor.getString(_cursorIndexOfName));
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
}
